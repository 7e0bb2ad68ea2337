/*
 * Shows a web page or inline HTML in a `WebView` inside a dialog-styled fragment. Callers set the
 * public fields before the fragment is shown. `onCreate` applies the style and the cancel setting.
 * `onViewCreated` configures the `WebView` and starts the loads, and `onDismiss` runs `close` and
 * then `onDismiss`. Several properties are only second names for other fields, so the payment,
 * card and home screens each set the same state by their own names.
 */
package app.webdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.fragment.app.DialogFragment
import callbacks.EventCallback
import app.chat.webview.BannerChromeClient
import app.chat.webview.ChatWebViewClient
import app.ui.ClickDispatcher
import app.payments.ui.PaymentCallback
import app.ui.binding.CardProgressBinding
import be.evvaria.meridianbet.common.R

class WebDialogFragment : HiltFragmentBase() {
    /**
     * Set in `onCreateView` and read with `!!` in `onViewCreated`, so the view must be created
     * before it is used.
     */
    private var binding: CardProgressBinding? = null

    var url: String? = null
    /**
     * Backing value for `showHeader`.
     */
    var hasHeaders: Boolean = false
    var html: String? = null
    var useChromeClient: Boolean = false
    var acceptThirdPartyCookies: Boolean = false
    var onCloseListener: EventCallback? = null
    var onLoadListener: EventCallback? = null
    var title: String? = null
    var isBottomSheet: Boolean = false
    /**
     * The headers are sent only when the map is non-empty; otherwise the URL is loaded plainly.
     */
    var headers: HashMap<String, String> = hashMapOf()

    /** The headers sent with the first load, under the name the payment screens set them by. */
    var extraHeaders: HashMap<String, String>
        get() = headers
        set(value) {
            headers = value
        }

    /** The page's HTML, under the name the payment screens set it by. */
    var htmlContent: String?
        get() = html
        set(value) {
            html = value
        }

    /** The payment screen told about the page. */
    var callback: PaymentCallback? = null

    /** Run when the dialog closes, in this order. */
    var close: () -> Unit = {}
    /**
     * Called with null, after `close`.
     */
    var onDismiss: ((Any?) -> Any?)? = null

    /** Whether a tap outside or back closes the dialog. */
    var isDismissible: Boolean = true

    // How the payment screens ask for the page to be shown.
    var isFullScreen: Boolean = false
    var isExpanded: Boolean = false
    var isPayment: Boolean = false
    var isHtml: Boolean = false
    var showToolbar: Boolean = true
    var hideToolbar: Boolean = false
    var openInBrowser: Boolean = false
    var openExternally: Boolean = false
    var clearCookies: Boolean = false
    var allowZoom: Boolean = true
    /**
     * Also set and read through `redirectUrl`.
     */
    var successUrl: String? = null
    var failureUrl: String? = null
    var postData: String? = null
    /**
     * Also set and read through `subtitle`.
     */
    var headerTitle: String? = null
    var message: String? = null

    // The same settings under the names the Monri card pages set them by (MonriDialogCallback).
    var showHeader: Boolean
        get() = hasHeaders
        set(value) {
            hasHeaders = value
        }
    var showFooter: Boolean = true
    var redirectUrl: String?
        get() = successUrl
        set(value) {
            successUrl = value
        }
    var closeOnRedirect: Boolean
        get() = isPayment
        set(value) {
            isPayment = value
        }

    // And under the names the home screen's promo links set them by (HomeOverviewFragment).
    var onClose: ((Any?) -> Any?)?
        get() = onDismiss
        set(value) {
            onDismiss = value
        }
    var subtitle: String?
        get() = headerTitle
        set(value) {
            headerTitle = value
        }
    var showLoader: Boolean = true
    var reopenIfShowing: Boolean = true

    /**
     * `close` runs before `onDismiss`, and both run after the framework's own dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        close()
        onDismiss?.invoke(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.DialogShowStyle
        )
        // `isDismissible` is copied only here. A change after `onCreate` has no effect on the open
        // dialog.
        isCancelable = isDismissible

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CardProgressBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if `onCreateView` did not set the binding.
        val binding = binding!!
        (binding.card as View).setOnClickListener(
            ClickDispatcher(this, 25)
        )
        // Each new view starts with an empty cache and history, before any page loads.
        binding.webview.clearCache(true)
        binding.webview.clearHistory()
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.useWideViewPort = true
        // JavaScript, DOM storage, the database, and file and content access are all turned on for
        // every page this dialog loads.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.allowContentAccess = true
        binding.webview.settings.allowFileAccess = true
        binding.webview.settings.databaseEnabled = true
        binding.webview.settings.domStorageEnabled= true
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.setNeedInitialFocus(true)
        // Set before the loads below, so the client sees the first navigation.
        binding.webview.webViewClient= ChatWebViewClient(this, 6)

        // If both `html` and `url` are set, the HTML load starts first and the URL load that
        // follows replaces it.
        html?.let { html ->
            // '#' would cut the data URL short, so it is percent-encoded
            var dataTemp = html.replace("#","%23")

            // Example: "a#b" is passed as "a%23b".
            binding.webview.loadData(dataTemp, "text/html", "UTF-8")
        }
        url?.let { url ->
            if(headers.isNotEmpty()) {
                binding.webview.loadUrl(url, headers)
            }else
            binding.webview.loadUrl(url)

        }

        // Without this flag the `WebView` keeps its default chrome client.
        if(useChromeClient)
        binding.webview.webChromeClient =          BannerChromeClient(this, 1)
        // Third-party cookies are enabled for this `WebView` only when the flag is set; otherwise
        // the `CookieManager` default stays.
        if(acceptThirdPartyCookies) {
            val cookieManager: CookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(binding.webview, true)
        }
    }

}
