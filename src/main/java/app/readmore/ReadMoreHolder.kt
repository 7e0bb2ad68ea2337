package app.readmore

import android.webkit.WebView
import app.chat.webview.ChatWebViewClient

/**
 * A web view of HTML text with read-more and read-less links (https://readmore.com /
 * https://readless.com) that expand or collapse it; other links go to onLinkClick.
 */
class ReadMoreHolder(val webView: WebView) {
    var onReadMore: ((Boolean) -> Unit)? = null
    var onLinkClick: ((String) -> Unit)? = null

    init {
        webView.webViewClient = ChatWebViewClient(this, 2)
    }
}
