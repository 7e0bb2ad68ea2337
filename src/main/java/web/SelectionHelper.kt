package web

import android.webkit.WebView
import app.chat.webview.ChatWebViewClient

/**
 * The default (Symphony) stream: its page is told which stream to play through playStreamObj, at
 * once when it is loaded and otherwise when its page finishes loading (the web client, kind 3).
 */
class SelectionHelper : StreamHelper() {
    val tag: String = "SelectionHelper"
    var streamObjJson: String? = null

    override fun attach(webView: WebView) {
        super.attach(webView)
        webView.webViewClient = ChatWebViewClient(this, 3)
    }

    override fun setSource(json: String?) {
        streamObjJson = json
        // The page is opened once; it plays the stream when it has loaded (kind 3).
        if (webView?.url == null) start()
        if (!json.isNullOrEmpty()) {
            webView?.evaluateJavascript("playStreamObj($json)", null)
        }
    }
}
