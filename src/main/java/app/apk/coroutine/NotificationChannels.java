/*
 * Static helpers that build Android notification channels under fixed ids, names and importance
 * levels, look existing channels up by id through a NotificationManager, and set a few unrelated
 * options on channels, configurations and bitmap decode options. Each getter reads the id used by
 * one creator: getChannel pairs with createChannel, getDefaultChannel with
 * createLegacyDefaultChannel and getRsysDefaultChannel with createRsysDefaultChannel, so an id
 * changed in one place must change in its partner. No method here registers a channel; callers
 * pass the result to the manager themselves.
 */
package app.apk.coroutine;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.Duration;

public abstract class NotificationChannels {
    /**
     * The id "channel" is what getChannel looks up; the name "Default" is only the label shown to
     * users.
     */
    public static NotificationChannel createChannel() {
        return new NotificationChannel("channel", "Default", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createForegroundServiceChannel() {
        return new NotificationChannel("CHANNEL_ID", "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createLegacyDefaultChannel() {
        return new NotificationChannel("DEFAULT_CHANNEL", "DEFAULT_CHANNEL", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getChannel(NotificationManager manager) {
        return manager.getNotificationChannel("channel");
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Notifications for messages received from bot are passed through this channel.");
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /**
     * Returns a 30-minute Duration on each call.
     */
    public static Duration getDefaultDuration() {
        return Duration.ofMinutes(30);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * Does nothing; prepare and prepareChannelCreation only call it.
     */
    public static void placeholder() {
    }

    /**
     * Called right before a channel is created; like placeholder, nothing needs doing first.
     */
    public static void prepareChannelCreation() {
        placeholder();
    }

    public static void prepare() {
        placeholder();
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static NotificationChannel getRsysDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("RSYS_Default_Channel");
    }

    public static NotificationChannel createRsysDefaultChannel() {
        return new NotificationChannel("RSYS_Default_Channel", "default", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createOdaasBotsChannel() {
        return new NotificationChannel("odaas_bots_notification", "odaas_bots_notification", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("DEFAULT_CHANNEL");
    }
}
