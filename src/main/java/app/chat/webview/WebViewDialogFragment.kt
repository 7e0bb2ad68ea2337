/*
 * A dialog fragment that shows a WebView under a progress indicator, backed by an
 * AccountViewModel. onCreateView inflates the binding, and onViewCreated configures the WebView.
 * It then observes registrationStatus through two WebViewDialogCallback instances before calling
 * viewModel.load(). Tapping the worker image dismisses the dialog.
 */
package app.chat.webview

import app.ui.binding.CardProgressBinding
import app.ui.dialogs.ViewUtils
import app.usecase.CoroutineJob
import app.viewmodel.AccountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R

class WebViewDialogFragment : BaseDialogFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment.
     */
    private val viewModel: AccountViewModel by viewModels()

    var listener: RegistrationActionHandler? = null

    /**
     * Null until onCreateView runs; the later non-null assertions rely on that order.
     */
    var binding: CardProgressBinding? = null

    override fun onDismissRequested() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DialogFragment applies its style when the dialog is created, so the style must be set
        // here in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardProgressBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.webView as WebView).apply {
            // Clearing the cache and history stops pages from an earlier showing from being
            // reused.
            clearCache(true)
            clearHistory()
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.builtInZoomControls = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.databaseEnabled = true
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.setNeedInitialFocus(true)

            webViewClient = ChatWebViewClient(this@WebViewDialogFragment, 1)
        }

        // The two callbacks differ only by the index passed to WebViewDialogCallback.
        CoroutineJob.observe(
            this,
            viewModel.registrationStatus,
            WebViewDialogCallback(this, 0),
            WebViewDialogCallback(this, 1)
        )

        viewModel.load()

        (binding!!.workerImage as View).setOnClickListener { dismiss() }
        // The progress indicator is shown here, after loading has been started.
        ViewUtils.setVisibleOrHidden(binding!!.progress, true)
    }
}
