package app.webdialog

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
import app.ui.binding.CardProgressBinding
import be.evvaria.meridianbet.common.R

class WebDialogFragment : HiltFragmentBase() {
    private var binding: CardProgressBinding? = null

    /**
     * These are read only in onViewCreated, so they must be assigned before the view is created;
     * later changes have no effect.
     */
    var url: String? = null
    var hasHeaders: Boolean = false
    var html: String? = null
    var useChromeClient: Boolean = false
    var acceptThirdPartyCookies: Boolean = false
    var onCloseListener: EventCallback? = null
    var onLoadListener: EventCallback? = null
    var title: String? = null
    var headers: HashMap<String, String> = hashMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is here and not in
        // onCreateView.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.DialogShowStyle
        )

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
        // Set in onCreateView, which always runs before this, so it is non-null here.
        val binding = binding!!
        binding.card.setOnClickListener(
            ClickDispatcher(this, 25)
        )
        // true also deletes the disk-cached files, not just the in-memory cache.
        binding.content.clearCache(true)
        binding.content.clearHistory()
        binding.content.settings.loadWithOverviewMode = true
        binding.content.settings.useWideViewPort = true
        binding.content.settings.javaScriptEnabled = true
        binding.content.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.content.settings.builtInZoomControls = true
        binding.content.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.content.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.content.settings.allowContentAccess = true
        binding.content.settings.allowFileAccess = true
        binding.content.settings.databaseEnabled = true
        binding.content.settings.domStorageEnabled= true
        binding.content.settings.loadsImagesAutomatically = true
        binding.content.settings.needInitialFocus = true
        binding.content.webViewClient= ChatWebViewClient(this, 6)

        html?.let { html ->
            // '#' would cut the data URL short, so it is percent-encoded
            var dataTemp = html.replace("#","%23")

            binding.content.loadData(dataTemp, "text/html", "UTF-8")
        }
        // When both html and url are set, this load is issued second and replaces the html page.
        url?.let { url ->
            if(headers.isNotEmpty()) {
                binding.content.loadUrl(url, headers)
            }else
            binding.content.loadUrl(url)

        }

        if(useChromeClient)
        binding.content.webChromeClient =          BannerChromeClient(this, 1)
        // Third-party cookies are enabled only for this WebView and only when requested.
        if(acceptThirdPartyCookies) {
            val cookieManager: CookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(binding.content, true)
        }
    }

}
