/*
 * Location listener that takes a single fix for the chat attachment fragment: it unregisters
 * itself on the first update, stores the coordinates through AppConfig.setLocation, then asks the
 * session controller to schedule a timeout check.
 */
package app.chat.ui2;

import app.api.model.GeoLocation;

import android.location.Location;
import android.location.LocationListener;

import app.chat.ui.ChatSessionController;

import config.AppConfig;

public final class LocationUpdateListener implements LocationListener {

    public final AttachmentFragment fragment;

    public LocationUpdateListener(AttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {

        AttachmentFragment fragment = this.fragment;

        // Removed first, so later fixes never reach this listener even when the steps below return
        // early.
        fragment.locationManager.removeUpdates(this);

        AttachmentPresenter presenter = fragment.presenter;

        ChatContext context = (ChatContext) presenter.model;
        // Without a chat model the fix is dropped, and neither AppConfig nor the session is
        // touched.
        if (context == null)
            return;

        GeoLocation geoLocation = new GeoLocation(
                location.getLatitude(),
                location.getLongitude()
        );

        AppConfig.setLocation(geoLocation);

        ChatSessionController session = presenter.navigator;
        if (session != null)
            session.scheduleTimeoutCheck();
    }
}
