package app.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import app.chat.webview.ChatWebViewClient

/**
 * Shows an HTML snippet (payment instructions, descriptions) in a web view. Links in it are not
 * followed inside the view but handed to onLinkClick; the read-more and read-less markers
 * (https://readmore.com, https://readless.com) go to onReadMore with true or false.
 */
class HtmlWebViewLoader(
    val context: Context,
    val webView: WebView,
    val html: String,
    onLinkClick: (Any?) -> Any?,
) {
    var onLinkClick: ((String) -> Unit)? = { url -> onLinkClick(url) }
    var onReadMore: ((Boolean) -> Unit)? = null

    init {
        @SuppressLint("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = ChatWebViewClient(this, 5)
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
