package app.bots.net;

import session.ChatSessionHolder;

import app.dispatch4.TaskRunner;
import app.push2.Checks;
import app.push2.ReferrerClient;
import app.push2.ServiceLogger;
import app.push2.TaskExecutor;
import app.room.converters.AppSettings;
import app.wrapper.ResourceHolder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import oracle.cloud.bots.mobile.core.internals.BotsService;

/**
 * One connection callback serving two owners. kind 0 means instance is a BotsServiceController,
 * and any other kind means it is a ReferrerClient; each branch casts instance on that basis.
 */
public final class ServiceBinder implements ServiceConnection {
    public final String                tag;
    public final Object instance;
    public final int kind;

    /**
     * Binding for a BotsServiceController. The log tag is fixed to this class's simple name.
     */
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
                // The controller is marked connected (2) before the service is initialised, so
                // state already reads 2 while the setup below runs.
                controller.state = 2;
                if (Log.isLoggable(tag, Log.DEBUG)) {
                    Log.d(tag, "Connection to service is successful!");
                }
                // This cast holds only when the bound service hands back a ServiceBinderBinder;
                // any other binder throws ClassCastException here.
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
                // Both durations are in milliseconds. The interval is fixed at 30000 ms (30 s);
                // the timeout comes from settings.
                builder.connectTimeout(settings.timeout, unit);
                builder.pingInterval(30000L, unit);
                OkHttpClient client = builder.build();
                service.sink = null;
                service.init(config, listener, queue, client);
                break;
            default:
                ReferrerClient referrerClient = (ReferrerClient) instance;
                // A null binder is logged and the connection is otherwise ignored.
                if (iBinder == null) {
                    ServiceLogger logger = referrerClient.host.logger;
                    Checks.ensureInitialized(logger);
                    logger.errorLog.log("Install Referrer connection returned with null binder");
                    return;
                }
                try {
                    int stubMarker = I_2.a;
                    J_2 referrerService;
                    String descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
                    // A same-process binder that already implements J_2 is used directly. Any
                    // other binder is wrapped in L_2 under the same descriptor.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor);
                    if (queryLocalInterface instanceof J_2) {
                        referrerService = (J_2) queryLocalInterface;
                    } else {
                        referrerService = new L_2(iBinder, descriptor, 5);
                    }
                    if (referrerService == null) {
                        ServiceLogger logger2 = referrerClient.host.logger;
                        Checks.ensureInitialized(logger2);
                        logger2.errorLog.log("Install Referrer Service implementation was not found");
                        return;
                    }
                    ServiceLogger logger3 = referrerClient.host.logger;
                    Checks.ensureInitialized(logger3);
                    logger3.verboseLog.log("Install Referrer Service connected");
                    TaskExecutor executor = referrerClient.host.executor;
                    Checks.ensureInitialized(executor);
                    // The referrer call runs on the host executor, not on this binding callback.
                    executor.post(new TaskRunner(this, referrerService, this));
                    return;
                } catch (RuntimeException e) {
                    ServiceLogger logger4 = referrerClient.host.logger;
                    Checks.ensureInitialized(logger4);
                    logger4.errorLog.logWithValue(e, "Exception occurred while calling Install Referrer API");
                    return;
                }
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (kind) {
            case 0:
                BotsServiceController controller = (BotsServiceController) instance;
                // State 3 marks a lost connection. Android calls this on a lost connection, not on
                // an explicit unbind.
                controller.state = 3;
                if (Log.isLoggable(tag, Log.DEBUG)) {
                    Log.d(tag, "Service disconnected unexpectedly!");
                }
                break;
            default:
                ReferrerClient referrerClient = (ReferrerClient) instance;
                ServiceLogger logger = referrerClient.host.logger;
                Checks.ensureInitialized(logger);
                logger.verboseLog.log("Install Referrer Service disconnected");
                break;
        }

    }

    /**
     * Binding for the install referrer client, with a log tag supplied by the caller.
     */
    public ServiceBinder(ReferrerClient client, String tag) {
        kind = 1;
        instance = client;
        this.tag = tag;
    }
}
