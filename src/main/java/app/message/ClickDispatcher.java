package app.message;

import android.view.View;
import android.widget.ImageView;

import app.api.model.GeoLocation;
import app.cache.sql.ApiRepository;
import app.core.ImageCache;

/**
 * Type 0 opens the map at the payload's location; any other type reloads the map image. Payload
 * fields must hold the types cast below, or onClick throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final ApiRepository payload;

    public ClickDispatcher(final ApiRepository repository, final int type) {
        this.type = type;
        this.payload = repository;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                final ImageCache callback = ((MessageAdapter) payload.retrofit).callback;
                final GeoLocation geoLocation = (GeoLocation) payload.customUrlApi;
                callback.openMapLocation(geoLocation.latitude, geoLocation.longitude);
                return;
            }
            default: {
                final MessageAdapter adapter = (MessageAdapter) payload.retrofit;
                final String selectedLocation = (String) payload.betRadarApi;
                final ImageView image = (ImageView) payload.meridianApi;
                MessageAdapter.loadMapImage((GeoLocation) payload.customUrlApi, adapter, image, selectedLocation);
                return;
            }
        }
    }
}
