/*
 * Handles a click using the data in a MapImageCallback. Type 0 opens the map at the callback's
 * latitude and longitude through the adapter's ImageCache, and any other type reloads the map
 * image into the callback's ImageView through MessageAdapter.loadMapImage.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;

import app.api.model.GeoLocation;
import app.core.ImageCache;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 means open the map, and any other value means reload the image.
     */
    public final int type;
    public final MapImageCallback payload;

    public ClickDispatcher(final MapImageCallback repository, final int type) {
        this.type = type;
        this.payload = repository;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                final ImageCache callback = payload.adapter.callback;
                final GeoLocation geoLocation = payload.location;
                callback.openMapLocation(geoLocation.latitude, geoLocation.longitude);
                return;
            }
            default: {
                final MessageAdapter adapter = payload.adapter;
                final String selectedLocation = payload.url;
                final ImageView image = payload.image;
                // Passes the callback's location, adapter, image view and url, so a retry uses the
                // same values as the first load.
                MessageAdapter.loadMapImage(payload.location, adapter, image, selectedLocation);
                return;
            }
        }
    }
}
