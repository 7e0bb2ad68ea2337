package app.chat.webview

import android.webkit.WebView
import app.ui.dialogs.ViewUtils

/**
 * Result of the web dialog's account load: kind 0 gets the page address to open, any other kind
 * an error, which is shown. Either way the progress indicator goes away.
 */
class WebViewDialogCallback(private val fragment: WebViewDialogFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding ?: return null
        ViewUtils.setVisibleOrHidden(binding.progress, false)
        if (kind == 0) {
            val url = value as? String
            if (!url.isNullOrEmpty()) {
                (binding.webView as WebView).loadUrl(url)
            }
        } else {
            fragment.showMessage(value?.toString() ?: "", true)
        }
        return Unit
    }
}
