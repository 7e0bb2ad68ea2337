package oracle.cloud.bots.mobile.core.internals;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.IBinder;

import app.bots.net.BotsEventSink;
import app.bots.net.ChatSettings;
import app.bots.net.ChatSocketReceiver;
import app.bots.net.ServiceBinderBinder;
import app.bots.net.SocketTask;
import app.cache.sql.ApkFileRepository;
import app.dispatch2.ServiceDispatcher;
import app.room.converters.AppSettings;
import app.wrapper.ResourceHolder;

import okhttp3.OkHttpClient;

import session.ChatSessionHolder;

/**
 * The chat's bound service: it owns the socket connection to the chat server and the
 * conversation of the session (sink).
 */
public class BotsService extends Service {
    /** Read when a chat screen starts, which loads this class before binding. */
    public static int initMarker;

    public BotsEventSink sink;

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinderBinder(this);
    }

    /**
     * Sets up the socket receiver with the chat settings and client, the conversation store and the
     * sink, then connects. Connectivity changes are watched while the service lives.
     */
    public void init(AppSettings config, ChatSessionHolder listener, ResourceHolder queue, OkHttpClient client) {
        ChatSettings settings = config.settings;
        ChatSocketReceiver receiver = ChatSocketReceiver.instance;
        receiver.service = this;
        receiver.settings = settings;
        receiver.listener = listener;
        receiver.client = client;
        receiver.closing = false;
        receiver.attempts = 0;
        receiver.urlBuilder = new Uri.Builder()
                .appendQueryParameter("userId", settings.userId)
                .appendQueryParameter("channelId", settings.channelId);
        ApkFileRepository repository = new ApkFileRepository(27);
        repository.resources = new ResourceHolder(this);
        sink = new BotsEventSink(receiver, queue, repository);
        receiver.holder = new ServiceDispatcher(10, receiver, sink);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiver.setState(1);
        if (listener != null) {
            listener.uiState.loading = true;
        }
        new Thread(new SocketTask(0, receiver, true, receiver.urlBuilder)).start();
    }

    @Override
    public void onDestroy() {
        ChatSocketReceiver receiver = ChatSocketReceiver.instance;
        if (receiver.service == this) {
            unregisterReceiver(receiver);
            receiver.close(false);
        }
        super.onDestroy();
    }
}
