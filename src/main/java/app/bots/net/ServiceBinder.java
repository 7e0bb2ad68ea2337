/*
 * Receives the result of binding BotsService for a BotsServiceController. On connection it stores
 * the service on the controller, builds an OkHttp client from the chat settings and initializes
 * the service with the controller's config, listener and queue. The controller's state goes to 2
 * when connected and to 3 when the system reports the service lost.
 */
package app.bots.net;

import session.ChatSessionHolder;

import app.room.converters.AppSettings;
import app.wrapper.ResourceHolder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import oracle.cloud.bots.mobile.core.internals.BotsService;

public final class ServiceBinder implements ServiceConnection {
    public final String                tag;
    public final Object instance;
    /**
     * Always 0 from the only constructor, so each callback runs only its case 0.
     */
    public final int kind;

    public ServiceBinder(BotsServiceController controller) {
        kind = 0;
        instance = controller;
        tag = ServiceBinder.class.getSimpleName();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (kind) {
            case 0:
                BotsServiceController controller = (BotsServiceController) instance;
                controller.state = 2;
                if (Log.isLoggable(tag, Log.DEBUG)) {
                    Log.d(tag, "Connection to service is successful!");
                }
                // The binder must be the local ServiceBinderBinder, so this works only when the
                // service runs in the same process.
                BotsService service = ((ServiceBinderBinder) iBinder).service;
                controller.service = service;
                AppSettings config = controller.config;
                ChatSessionHolder listener = controller.listener;
                ResourceHolder queue = controller.queue;
                service.getClass();
                if (Log.isLoggable("BotsService", Log.DEBUG)) {
                    Log.d("BotsService", "Initializing service");
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                ChatSettings settings = config.settings;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The connect timeout reuses settings.timeout in milliseconds; pings every 30000
                // ms keep the socket alive.
                builder.connectTimeout(settings.timeout, unit);
                builder.pingInterval(30000L, unit);
                OkHttpClient client = builder.build();
                // sink is cleared before init so the service starts initialization with no sink
                // set.
                service.sink = null;
                service.init(config, listener, queue, client);
                break;
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (kind) {
            case 0:
                BotsServiceController controller = (BotsServiceController) instance;
                controller.state = 3;
                if (Log.isLoggable(tag, Log.DEBUG)) {
                    Log.d(tag, "Service disconnected unexpectedly!");
                }
                break;
        }

    }
}
