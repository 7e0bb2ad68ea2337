package app.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.cache.sql.ApkFileRepository;
import be.evvaria.meridianbet.R;
import http.HttpResponse;
import logging.Logger;

/**
 * Shows the push SDK's notifications: the notification channel, the carousel layout, and the
 * delivery receipts (through its type 2 ResponseHandler). Firebase messages that belong to the
 * SDK come in through onMessageReceived.
 */
public enum PushNotifier implements DeliveryCallback {
    INSTANCE;

    public static final String CHANNEL_ID = "RSYS_Default_Channel";

    public Context context;
    public ResponseHandler deliveryTracker;

    public void init(Context context) {
        init2(context);
    }

    public void init2(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ResponseHandler tracker = new ResponseHandler(2);
            tracker.init(this.context);
            tracker.listener = this;
            this.deliveryTracker = tracker;
        }
    }

    public NotificationChannel getNotificationChannel() {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * The expanded layout of a carousel push: its icon, title and text are filled in by the
     * caller. Null when the push carries no carousel.
     */
    public RemoteViews buildCarouselNotification(Intent intent, int notificationId, NotificationCompat.Builder builder) {
        if (TextUtils.isEmpty(intent.getStringExtra("rsys_acar"))) {
            return null;
        }
        return new RemoteViews(context.getPackageName(), R.layout.pushio_carousel);
    }

    @Override
    public void onDeliveryConfirmed(HttpResponse response) {
        Logger.log(3, "[PIONotification] Delivery confirmed");
    }

    @Override
    public void onDeliveryFailed(HttpResponse response) {
        Logger.log(3, "[PIONotification] Delivery confirmation failed: " + response.body);
    }

    /** A message of the push SDK carries its engagement id ("ei") or its sender mark ("fr"). */
    public static boolean isOracleMessage(RemoteMessage message) {
        Map<String, String> data = message.getData();
        return data.containsKey("ei") || data.containsKey("fr");
    }

    /**
     * Hands the message to the SDK's push task as the intent a push receiver gets: the data become
     * extras, marked as coming from Firebase.
     */
    public static void onMessageReceived(RemoteMessage message) {
        Context context = INSTANCE.context;
        if (context == null) {
            Logger.log(5, "PIONM oMR Context missing.. call init");
            return;
        }
        ApkFileRepository prefs = new ApkFileRepository(context, 11);
        if (TextUtils.isEmpty(prefs.getString("notification_service"))) {
            prefs.putString("notification_service", "FCM");
        }
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        if (!intent.hasExtra("fr")) {
            intent.putExtra("fr", "fcm");
        }
        new FcmPushTask(context).execute((Object[]) new Intent[]{intent});
    }
}
