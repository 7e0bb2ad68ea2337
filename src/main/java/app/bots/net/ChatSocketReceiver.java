/*
 * Tracks the chat websocket's connection state and drives reconnection. As a broadcast receiver it
 * reacts to network changes, and its methods start SocketTask threads that open the socket through
 * the OkHttp client. State values used here are 1 while a connection is being opened, 2 while open
 * and 3 when disconnected. setState records each change and pushes it to the chat screen's banner.
 * scheduleReconnect counts attempts against settings.maxAttempts, and close shuts an open socket
 * with the normal-closure code.
 */
package app.bots.net;

import app.dispatch.DispatchRunnable;
import app.dispatch2.ServiceDispatcher;
import app.room.converters.JsonHelper;
import app.chat.ui.ChatSessionController;

import session.ChatSessionHolder;

import chatui.ChatUiState;

import events.EventTypes;

import config.AppConfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.internal.ws.RealWebSocket;

import oracle.cloud.bots.mobile.core.internals.BotsService;

public final class ChatSocketReceiver extends BroadcastReceiver {
    /**
     * Created with the current thread's Looper, so the posted reconnect task runs on the thread
     * that constructs the shared instance.
     */
    public final Handler                 handler            = new Handler();
    /**
     * Shared receiver; setState checks this instance's state before sending a disconnect notice.
     */
    public  static final ChatSocketReceiver           instance           = new ChatSocketReceiver();
    public          DispatchRunnable            reconnectTask;
    public            boolean                     reconnectEnabled   = true;
    public          boolean                     reconnecting;
    public  boolean                     closing;
    public  boolean                     retainOnClose;
    public            boolean                     pendingNotify      = false;
    public  ChatSettings                settings;
    public      String                      url;
    public             int                         state;
    public  ChatSessionHolder                    listener;
    public         BotsService                 service;
    /**
     * Reconnection attempts started since reconnecting began; compared with settings.maxAttempts.
     */
    public            int                         attempts           = 0;
    public            RealWebSocket               socket;
    public             OkHttpClient                client;
    public            JsonHelper                     callback;
    public        ServiceDispatcher           holder;
    public            Uri.Builder                 urlBuilder;
    /** An opening of the chat waiting for this connection; taken when the socket opens. */
    public            OpenCallback                openCallback;
    /** Set when the user's profile must be sent once the socket opens. */
    public            boolean                     needsProfileSync;

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = true;
        // A missing active network counts as disconnected, as does one that is present but not
        // connected.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            connected = false;
        }
        if (Log.isLoggable("l", 3)) {
            Log.d("l", "Network connectivity changed to :" + connected);
        }
        // Reconnects only when the network is back and EventTypes.matches(3, state) holds; passing
        // false makes SocketTask skip its own connectivity check.
        if (connected && EventTypes.matches(3, this.state)) {
            setState(1);
            new Thread(new SocketTask(0, this, false, this.urlBuilder)).start();
        }
        // Losing the network marks the socket disconnected at once, without waiting for the socket
        // itself to fail.
        if (!connected) {
            setState(3);
        }
    }

    public final void scheduleReconnect() {
        // Only the first call of a reconnect round posts reconnectTask, delayed by
        // settings.timeout milliseconds; later calls find reconnecting already set.
        if (this.attempts == 0 && !this.reconnecting) {
            this.reconnecting = true;
            this.reconnectTask = new DispatchRunnable(this, 8);
            handler.postDelayed(this.reconnectTask, this.settings.timeout);
        }
        ChatSettings chatSettings = this.settings;
        int attemptCount = this.attempts;
        // Example: with maxAttempts 3, calls that see attempts 0, 1 and 2 each start a connection,
        // and the call that sees 3 gives up.
        if (attemptCount < chatSettings.maxAttempts && this.reconnecting) {
            try {
                // Blocks the calling thread for retryDelay milliseconds; an interrupt is only
                // logged and the attempt goes on.
                Thread.sleep(chatSettings.retryDelay);
            } catch (InterruptedException e) {
                if (Log.isLoggable("l", 6)) {
                    Log.e("l", "Error while waiting to reconnect to chat server", e);
                }
            }
            // Checked again after the sleep because reconnecting is a shared field that may have
            // been cleared meanwhile.
            if (this.reconnecting) {
                if (Log.isLoggable("l", 3)) {
                    Log.d("l", "Reconnection attempt " + this.attempts);
                }
                setState(1);
                // Passes true so SocketTask first checks connectivity and sets state 3 if the
                // network is gone.
                new Thread(new SocketTask(0, this, true, this.urlBuilder)).start();
                this.attempts++;
            }
        } else {
            if (Log.isLoggable("l", 3)) {
                Log.d("l", "Reconnection attempts limit reached");
            }
            // Out of attempts: the state becomes 3 and the loading indicator is turned off so the
            // UI stops waiting.
            setState(3);
            ChatSessionHolder sessionHolder = this.listener;
            if (sessionHolder != null) {
                sessionHolder.uiState.loading = false;
            }
        }
    }

    public final void setState(int i) {
        // Calls with the current value do nothing, so the banner and the disconnect notice fire at
        // most once per change.
        if (this.state != i) {
            this.state = i;
            ServiceDispatcher dispatcher = this.holder;
            // holder.second must be a BotsEventSink; any other type throws ClassCastException
            // here.
            BotsEventSink botsEventSink = (BotsEventSink) dispatcher.second;
            botsEventSink.getClass();
            if (botsEventSink.queue != null && ((ChatSessionController) botsEventSink.queue.source) != null) {
                ChatSessionController chatSessionController = (ChatSessionController) botsEventSink.queue.source;
                if (!(chatSessionController == null || chatSessionController == null)) {
                    // The chat screen, reached through the sink's queue source, shows a banner for
                    // the new state value.
                    chatSessionController.showBanner(i);
                }
            }
            // A disconnect notice needs a callback, a state matching 3 and pendingNotify; the flag
            // is cleared first so the notice goes out once.
            if (this.callback != null && EventTypes.matches(i, 3) && this.pendingNotify) {
                this.pendingNotify = false;
                Objects.requireNonNull(this.callback);
                if (instance.state == 3) {
                    AppConfig.notifyDisconnected();
                }
            }
        }
    }

    public final void close(boolean retain) {
        // closing and retainOnClose are set before the state check, so they are recorded even when
        // nothing is closed.
        this.closing = true;
        this.retainOnClose = retain;
        RealWebSocket realWebSocket;
        // Only an open socket (state 2) is closed, with WebSocket code 1000 for a normal closure,
        // and the state then drops to 3.
        if (this.state == 2 && (realWebSocket = this.socket) != null) {
            realWebSocket.close(1000, "Close");
            setState(3);
        }
    }
}
