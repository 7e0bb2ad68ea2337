/*
 * Runs one of three background jobs chosen by kind: 0 opens the chat websocket for a
 * ChatSocketReceiver, 1 reports a WebView console message as a chat window error, and any other
 * kind reports a WebView resource error. instance, target and uri are typed per kind. For 0 they
 * are the receiver, a flag asking for a connectivity check and a Uri.Builder. For the others they
 * are the WebView client, the flag passed on to ChatWindowViewImpl.b, and the console message or
 * resource error.
 */
package app.bots.net;

import app.chat.webview.BannerChromeClient;
import app.chat.webview.ChatWebViewClient;
import app.jackpot.socket.JackpotSocketListener;

import chatui.ChatUiState;

import com.livechatinc.inappchat.ChatWindowErrorType;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceError;

import com.livechatinc.inappchat.ChatWindowViewImpl;

import okhttp3.Request;
import okhttp3.internal.ws.RealWebSocket;

/**
 * Perform background operations
 */
public final class SocketTask implements Runnable {
    public final Object instance;
    public final int                            kind;
    public final boolean                        target;
    public final Object uri;

    public SocketTask(int kind, Object instance, boolean target, Object uri) {
        this.kind = kind;
        this.instance = instance;
        this.target = target;
        this.uri = uri;
    }

    @Override
    public final void run() {
        boolean flag = target;
        Object argument = uri;
        Object owner = instance;
        switch (kind) {
            case 0:
                {
                    ChatSocketReceiver receiver = (ChatSocketReceiver) owner;
                    // When the flag is set and no network is connected, sets state 3, stops the
                    // loading indicator and returns without opening a socket.
                    if (flag) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) receiver.service.getSystemService("connectivity");
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            receiver.setState(3);
                            if (receiver.listener != null) {
                                receiver.listener.uiState.loading = false;
                            }
                            return;
                        }
                    }
                    String path = "/chat/v1/chats/sockets/androidsdk";
                    String scheme = receiver.settings.secure ? "wss://" : "ws://";
                    receiver.url = ((Uri.Builder) argument).encodedPath(scheme.concat(receiver.settings.host).concat(path)).build().toString();
                    ChatSocketReceiver shared = ChatSocketReceiver.instance;
                    if (Log.isLoggable("l", 3)) {
                        Log.d("l", "Initiating websocket connection to server. URL: " + receiver.url);
                    }
                    Request.Builder builder = new Request.Builder();
                    builder.url(receiver.url);
                    receiver.settings.getClass();
                    Request request = builder.build();
                    JackpotSocketListener listener = new JackpotSocketListener(receiver.holder);
                    // The new socket replaces any earlier one on the receiver; its events go to a
                    // JackpotSocketListener built on the receiver's holder.
                    receiver.socket = (RealWebSocket) receiver.client.newWebSocket(request, listener);
                    break;
                }
            case 1:
                ChatWindowViewImpl chatWindowViewImpl = (ChatWindowViewImpl) ((BannerChromeClient) owner).chatWindow;
                ChatWindowErrorType chatErrorSource = ChatWindowErrorType.Console;
                ((ConsoleMessage) argument).message();
                // Console errors are reported with error code -1.
                ChatWindowViewImpl.b(chatWindowViewImpl, flag, chatErrorSource, -1);
                break;
            default:
                ChatWindowViewImpl chatWindowViewImpl2 = (ChatWindowViewImpl) ((ChatWebViewClient) owner).getOwner();
                ChatWindowErrorType chatErrorSource2 = ChatWindowErrorType.WebViewClient;
                WebResourceError webResourceError = (WebResourceError) argument;
                int errorCode = webResourceError.getErrorCode();
                String.valueOf(webResourceError.getDescription());
                // Resource errors pass on the WebView's own error code.
                ChatWindowViewImpl.b(chatWindowViewImpl2, flag, chatErrorSource2, errorCode);
                break;
        }
    }

}
