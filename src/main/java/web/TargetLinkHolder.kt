package web

import android.webkit.WebView
import app.chat.webview.ChatWebViewClient

/**
 * A web view showing the page at url whose links are not followed: each tapped link goes to
 * onClick with whether it asks to leave the app (target_id=out).
 */
class TargetLinkHolder(val webView: WebView, url: String?, private val onClick: (Any?, Any?) -> Any?) {
    init {
        webView.webViewClient = ChatWebViewClient(this, 4)
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }

    fun onLinkClick(url: String, outside: Boolean) {
        onClick(url, outside)
    }
}
