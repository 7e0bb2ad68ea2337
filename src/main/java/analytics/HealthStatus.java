/*
 * Decides whether events may be sent now. That needs battery charge at or above the configured
 * minimum and an active network, which must be Wi-Fi when ONLY_SEND_OVER_WIFI is set. The battery
 * result is cached and refreshed at most once per BATTERY_CHECK_MILLIS by isReadyToSend, and
 * ConfigObserver kind 2 refreshes it when the minimum changes. Network state is read on every
 * call.
 */
package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import app.util.SharedUtils;

public final class HealthStatus {
    public final Context context;
    /**
     * Starts at 0, so the first isReadyToSend call always reads the battery.
     */
    public volatile long lastBatteryCheckMillis;
    public volatile boolean batteryOk;

    public HealthStatus(Context context2, CoreConfig config) {
        this.context = context2;
        config.addObserver(new ConfigObserver(this, 2));
    }

    public final boolean isBatteryAboveMinimum() {
        // With a null receiver nothing is registered; the call returns the last sticky battery
        // broadcast, or null if there is none.
        Intent registerReceiver = context.registerReceiver((BroadcastReceiver) null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (registerReceiver == null) {
            return false;
        }
        int intExtra = registerReceiver.getIntExtra("level", -1);
        // A missing or zero level counts as low battery.
        if (intExtra <= 0) {
            SharedUtils.logError("ORAHealthStatus", "Unable to determine battery level.");
            return false;
        }
        // Converts to a percentage: level 45 on a scale of 50 gives 90, which passes the default
        // minimum of 20.
        double intExtra2 = (((double) intExtra) / ((double) registerReceiver.getIntExtra("scale", -1))) * 100.0d;
        SharedUtils.logLong(3, "ORAHealthStatus", "Battery level: " + intExtra2);
        return intExtra2 >= ((double) ConfigSetting.BATTERY_MIN_CHG_PERCENT.getIntValue());
    }

    public final boolean isNetworkAllowed() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Before Android Q this uses NetworkInfo; type 1 is ConnectivityManager.TYPE_WIFI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                boolean z2 = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                if (!ConfigSetting.ONLY_SEND_OVER_WIFI.getBoolValue()) {
                    return z2;
                }
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
                        && activeNetworkInfo.getType() == 1) {
                    return true;
                }
            } catch (RuntimeException e) {
                Log.e("ORAHealthStatus", "Unable to determine network connectivity: ", e);
            }
            // Reached when Wi-Fi is required but the active network is not Wi-Fi, or after an
            // exception.
            return false;
        }
        // From Android Q on, this checks the active network's capabilities; transport 1 is
        // NetworkCapabilities.TRANSPORT_WIFI.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        if (ConfigSetting.ONLY_SEND_OVER_WIFI.getBoolValue()) {
            return connectivityManager.getNetworkCapabilities(activeNetwork).hasTransport(1);
        }
        return true;
    }

    public final synchronized boolean isReadyToSend() {
        // With the default 300000 ms, the battery is reread at most every five minutes, while the
        // network is checked on every call.
        if (System.currentTimeMillis() - lastBatteryCheckMillis >= ((long) ConfigSetting.BATTERY_CHECK_MILLIS.getIntValue())) {
            lastBatteryCheckMillis = System.currentTimeMillis();
            batteryOk = isBatteryAboveMinimum();
        }
        return batteryOk && isNetworkAllowed();
    }
}
