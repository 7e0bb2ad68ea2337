package location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import app.chat.ui.ChatSessionController;
import compat.ContextUtils;

/**
 * The chat screen's location: once started, the next fix from the fused location client goes to
 * the chat as the user's location (callback, an Action), and updates stop again.
 */
public final class LocationController {
    public ChatSessionController presenter;
    public Object locationManager;
    public Object apiClient;
    public Object locationRequest;
    public Object callback;
    /** Set when the user asked for the position (a location action), so the next fix is sent. */
    public boolean requested;

    public final void startUpdates() {
        FusedLocationProviderClient client = (FusedLocationProviderClient) apiClient;
        if (client == null || locationRequest == null || callback == null) {
            return;
        }
        if (ContextUtils.checkSelfPermission(((com.google.android.gms.common.api.GoogleApi<?>) client).getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        client.requestLocationUpdates((LocationRequest) locationRequest, (LocationCallback) callback, Looper.getMainLooper());
    }

    public final void stopUpdates() {
        if (apiClient != null && callback != null) {
            ((FusedLocationProviderClient) apiClient).removeLocationUpdates((LocationCallback) callback);
        }
    }
}
