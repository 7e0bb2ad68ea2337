package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.sql.ApkFileRepository;
import logging.Logger;
import util.CommonUtils;

/**
 * The push SDK's request channels, told by PushBroadcastReceiver when the network changes, and
 * whether this device is registered with the push server.
 */
public final class ReceiverRegistry {
    public static final ReceiverRegistry instance = new ReceiverRegistry();

    public final CopyOnWriteArrayList<RequestDispatcher> dispatchers = new CopyOnWriteArrayList<>();
    public Context context;
    public boolean connected;

    public void register(RequestDispatcher dispatcher, Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (!dispatchers.contains(dispatcher)) {
            dispatchers.add(dispatcher);
        }
    }

    /** Reads the network state again. */
    public void refresh() {
        connected = CommonUtils.isNetworkAvailable(context);
        Logger.log(2, "PIORR r connected: " + connected);
    }

    /** Set once the push server has accepted a registration of this device. */
    public boolean isRegistered() {
        if (context == null) {
            return false;
        }
        ApkFileRepository prefs = new ApkFileRepository(context, 11);
        return ((SharedPreferences) prefs.preferences).getBoolean("pio_registered", false);
    }
}
