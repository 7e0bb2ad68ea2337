package app.chat.webview

import android.net.Uri
import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import app.bots.net.SocketTask
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowViewImpl

/**
 * Chrome client of the app's web views; kind says whose: 0 the web sign-in dialog and 1 the web
 * dialog (both let the page use the camera and microphone the app holds), 2 a message banner (its
 * console is logged), 3 the live chat window (chatWindow): console errors, file choices and popup
 * windows of the chat page go through the window.
 */
class BannerChromeClient(val owner: Any, val kind: Int) : WebChromeClient() {

    @JvmField
    val chatWindow: Any? = if (kind == 3) owner else null

    override fun onPermissionRequest(request: PermissionRequest) {
        when (kind) {
            0, 1 -> request.grant(request.resources)
            else -> super.onPermissionRequest(request)
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        when (kind) {
            2 -> Log.d("PIOWebV", "onConsoleMessage: " + consoleMessage.message())
            3 -> if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                val window = chatWindow as ChatWindowViewImpl
                val handled = window.i?.onError(ChatWindowErrorType.Console, -1, consoleMessage.message()) ?: false
                window.post(SocketTask(1, this, handled, consoleMessage))
            }
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (kind != 3) return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        val window = chatWindow as ChatWindowViewImpl
        // An earlier choice still open is answered with nothing before the new one is kept.
        window.j?.onReceiveValue(null)
        window.j = filePathCallback
        window.i?.onStartFilePickerActivity(fileChooserParams?.createIntent(), 21354)
        return true
    }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        if (kind != 3) return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        val window = chatWindow as ChatWindowViewImpl
        // The page's popup (a sign-in) opens over the chat; the chat's web client drops it again.
        val popup = WebView(window.context)
        popup.settings.javaScriptEnabled = true
        popup.webViewClient = ChatWebViewClient(window, 10)
        popup.webChromeClient = this
        window.h = popup
        window.addView(popup, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        (resultMsg.obj as WebView.WebViewTransport).webView = popup
        resultMsg.sendToTarget()
        return true
    }
}
