// Stand-in for the LiveChat in-app chat widget's view (com.livechatinc.inappchat.ChatWindowViewImpl),
// which no registry serves. It holds the chat page in a WebView (d) and opens it for the visitor
// of its configuration (k) at the address the app's string resource "livechat_url" names. The page
// reports to the host through the JavaScript interface "androidMobileWidget" with JSON messages
// ({"messageType": "uiReady" | "hideChatWindow" | "newMessage", ...}). The host installs the web
// view's clients; their errors come back through b().
package com.livechatinc.inappchat

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.livechatinc.inappchat.models.NewMessageModel
import org.json.JSONObject

open class ChatWindowViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ChatWindowView {

    /** The chat page. */
    @JvmField
    val d: WebView = WebView(context)

    /** A second web view the page opened (a sign-in popup), shown over the chat while it lasts. */
    @JvmField
    var h: View? = null

    /** The host's listener. */
    @JvmField
    var i: ChatWindowEventsListener? = null

    /** The page's pending file choice, answered once with the picked files or null. */
    @JvmField
    var j: ValueCallback<Array<Uri?>?>? = null

    /** The visitor the chat is opened for. */
    @JvmField
    var k: ChatWindowConfiguration? = null

    /** True once the window was initialized. */
    @JvmField
    var l = false

    /** True while the window shows a load error instead of the chat. */
    @JvmField
    var m = false

    private val errorView = TextView(context)

    init {
        d.settings.javaScriptEnabled = true
        d.settings.domStorageEnabled = true
        d.addJavascriptInterface(Bridge(), "androidMobileWidget")
        addView(d, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        errorView.gravity = Gravity.CENTER
        errorView.visibility = View.GONE
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = View.GONE
    }

    override fun setUpWindow(configuration: ChatWindowConfiguration) {
        k = configuration
    }

    override fun setUpListener(listener: ChatWindowEventsListener?) {
        i = listener
    }

    override fun initialize() {
        e()
    }

    override fun showChatWindow() {
        visibility = View.VISIBLE
        i?.onChatWindowVisibilityChanged(true)
    }

    override fun hideChatWindow() {
        visibility = View.GONE
        i?.onChatWindowVisibilityChanged(false)
    }

    /** The view shown with a load error; the host makes it retry on click. */
    fun errorView(): TextView = errorView

    /** Opens the chat page for the current configuration, clearing any error shown. */
    fun e() {
        l = true
        m = false
        errorView.visibility = View.GONE
        d.visibility = View.VISIBLE
        val id = resources.getIdentifier("livechat_url", "string", context.packageName)
        if (id == 0) return
        val config = k
        val url = Uri.parse(resources.getString(id)).buildUpon()
            .appendQueryParameter("group", config?.group ?: "0")
            .appendQueryParameter("name", config?.name ?: "")
            .appendQueryParameter("email", config?.email ?: "")
            .build()
        d.loadUrl(url.toString())
    }

    private inner class Bridge {
        @JavascriptInterface
        fun postMessage(json: String) {
            val message = runCatching { JSONObject(json) }.getOrNull() ?: return
            post {
                when (message.optString("messageType")) {
                    "uiReady" -> i?.onWindowInitialized()
                    "hideChatWindow" -> hideChatWindow()
                    "newMessage" -> i?.onNewMessage(
                        NewMessageModel(message.optString("text"), message.optString("author"), message.optString("timestamp")),
                        visibility == View.VISIBLE
                    )
                }
            }
        }
    }

    companion object {
        /**
         * An error of the chat page. When the host's listener did not handle it, the window shows the
         * error (code and source) in place of the chat until it is opened again.
         */
        @JvmStatic
        fun b(view: ChatWindowViewImpl, handled: Boolean, type: ChatWindowErrorType, code: Int) {
            if (handled) return
            view.m = true
            view.d.visibility = View.GONE
            view.errorView.text = "Chat unavailable ($type $code). Tap to retry."
            view.errorView.visibility = View.VISIBLE
        }
    }
}
