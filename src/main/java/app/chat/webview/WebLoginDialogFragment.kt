/*
 * Shows a web page inside a dialog, with a progress view and an image that closes it. The caller
 * assigns url and event before showing. onViewCreated then sets the WebView up for scripts and
 * storage, attaches clients that receive this fragment, loads url when it is non-empty, and asks
 * for camera permission if it is missing. A dismissal reports OnDismiss through event only when
 * sendEventOnDismiss is set.
 */
package app.chat.webview

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import app.ui.binding.CardProgressBinding
import app.ui.dialogs.DialogsUtil
import app.ui.dialogs.ViewUtils
import app.viewmodel.CytetoViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.progress.Progress

class WebLoginDialogFragment : BaseFragment2() {
    var binding: CardProgressBinding? = null

    // Created together with the fragment; not read here
    private val viewModel by viewModels<CytetoViewModel>()
    /**
     * When true, every dismissal, by the close image or otherwise, reports OnDismiss through
     * event.
     */
    var sendEventOnDismiss: Boolean = false
    /**
     * Must be assigned before a dismissal with sendEventOnDismiss set, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var event: (Dispatcher) -> Unit
    /**
     * Must be assigned before onViewCreated runs; an empty value loads nothing.
     */
    lateinit var url: String

    override fun onCloseRequested() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_login)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflated = CardProgressBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root as ConstraintLayout
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (sendEventOnDismiss) {
            event.invoke(OnDismiss)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.workerImage as ImageView).setOnClickListener {
            dismiss()
        }
        ViewUtils.setVisible(binding!!.progress as Progress, true)
        val content = binding!!.webView as WebView
        content.run {
            // Clears the cache, including disk files, and the history before anything loads.
            clearCache(true)
            clearHistory()
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                builtInZoomControls = true
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptCanOpenWindowsAutomatically = true
                allowContentAccess = true
                allowFileAccess = true
                databaseEnabled = true
                // File access stays on, but scripts from file URLs may not read other files or
                // other origins.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setNeedInitialFocus(true)
            }
            // Both clients are given this fragment with kind 0.
            webViewClient = ChatWebViewClient(this@WebLoginDialogFragment, 0)
            webChromeClient = BannerChromeClient(this@WebLoginDialogFragment, 0)
        }
        val linkToUrl = url
        if (linkToUrl.length != 0) {
            (binding!!.webView as WebView).loadUrl(linkToUrl)
        }
        if (url.length > 0) {
            val link = url
            if (link.length != 0) {
                (binding!!.webView as WebView).loadUrl(link)
            }
        }
        // Asks only when the permission is missing and the fragment is attached to an activity; 88
        // is the request code the result comes back with.
        if (!DialogsUtil.hasCameraPermission(this)) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(Manifest.permission.CAMERA), 88
                )
            }
        }
    }
}
