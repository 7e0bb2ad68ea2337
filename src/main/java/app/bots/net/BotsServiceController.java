package app.bots.net;

import session.ChatSessionHolder;

import be.evvaria.meridianbet.MeridianApp;
import app.room.converters.AppSettings;
import app.wrapper.ResourceHolder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import oracle.cloud.bots.mobile.core.internals.BotsService;

/**
 * Starts and binds BotsService, and holds the values the service is initialised with once the
 * binding reports success.
 */
public final class BotsServiceController {
    /**
     * Connected {@link BotsService}; set once the binding to the service succeeds.
     */
    public            BotsService service;
    /**
     * {@link MeridianApp} instance. Used to bind {@link #service}
     */
    public final       MeridianApp app;
    /**
     * {@link ResourceHolder} queue. Used in initializing {@link #service}
     */
    public  ResourceHolder queue;
    /**
     * Config object for the chat widget. Used in initializing {@link #service}
     */
    public        AppSettings config;
    /**
     * {@link ChatSessionHolder} listener object. Used in initializing {@link #service}
     */
    public        ChatSessionHolder        listener;
    /**
     * Connection state of this controller: 1 connecting, 2 connected, 3 disconnected
     */
    public       int                        state;
    /**
     * Connection used by the current binding to {@link BotsService}; null before the first connect.
     */
    private ServiceConnection binding;

    public BotsServiceController(MeridianApp app) {
        this.app = app;
    }

    /**
     * state goes to 1 here; the binder later sets 2 on connect or 3 on unexpected disconnect.
     * config and listener must be stored before bindService, since the connect callback reads
     * them.
     */
    public final void connect(AppSettings config, ChatSessionHolder listener) {
        state = 1;
        if (Log.isLoggable("B", 3)) {
            Log.d("B", "Initializing service");
        }
        // Stop an already running service before binding again
        Context context = app.getApplicationContext();
        if (binding != null) {
            context.unbindService(binding);
            binding = null;
        }
        // Integer.MAX_VALUE lifts the limit on listed services. Any running BotsService is stopped
        // so the new binding starts from a fresh instance.
        for (ActivityManager.RunningServiceInfo info : ((ActivityManager) context.getSystemService("activity"))
                .getRunningServices(Integer.MAX_VALUE)) {
            if (BotsService.class.getName().equals(info.service.getClassName())) {
                context.stopService(new Intent(context, BotsService.class));
            }
        }
        this.listener = listener;
        this.config = config;
        // Every connect builds a new queue (25, false) and replaces the previous one.
        queue = new ResourceHolder(25, false);
        Context applicationContext = app.getApplicationContext();
        // BIND_AUTO_CREATE creates the service if it is not already running.
        binding = new ServiceBinder(this);
        applicationContext.bindService(new Intent(applicationContext, BotsService.class),
                                       binding, Context.BIND_AUTO_CREATE);
    }
}
