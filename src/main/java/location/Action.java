package location;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import app.api.model.GeoLocation;
import config.AppConfig;

/**
 * Takes one fix for the chat: sends it as the user's location, stops the updates and waits for the
 * assistant's answer.
 */
public final class Action extends LocationCallback {
    public final LocationController controller;

    public Action(LocationController controller) {
        this.controller = controller;
    }

    @Override
    public void onLocationResult(@NonNull LocationResult result) {
        Location location = result.getLastLocation();
        if (location == null) {
            return;
        }
        controller.stopUpdates();
        AppConfig.setLocation(new GeoLocation(location.getLatitude(), location.getLongitude()));
        if (controller.presenter != null) {
            controller.presenter.scheduleTimeoutCheck();
        }
    }
}
