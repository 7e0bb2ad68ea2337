package web

import android.webkit.WebView
import app.chat.webview.ChatWebViewClient

/**
 * A web view showing the given html (or the page at a URL) whose links are not followed: each
 * tapped link goes to onClick with its url and whether it asks to leave the app (target_id=out).
 */
class TargetLinkHolder(val webView: WebView, html: String?, private val onClick: (Any?, Any?) -> Any?) {
    init {
        webView.webViewClient = ChatWebViewClient(this, 4)
        if (!html.isNullOrEmpty()) {
            if (html.startsWith("http://") || html.startsWith("https://")) webView.loadUrl(html)
            else webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    fun onLinkClick(url: String, outside: Boolean) {
        onClick(url, outside)
    }
}
