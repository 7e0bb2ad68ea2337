package app.message;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

import app.api.model.GeoLocation;

/**
 * Load result of a location's map image: once shown, a tap opens the map at the location; after a
 * failure a tap loads the image again.
 */
public final class MapImageCallback implements Callback {
    public final GeoLocation location;
    public final MessageAdapter adapter;
    public final ImageView image;
    public final String url;

    public MapImageCallback(GeoLocation location, MessageAdapter adapter, ImageView image, String url) {
        this.location = location;
        this.adapter = adapter;
        this.image = image;
        this.url = url;
    }

    @Override
    public void onSuccess() {
        image.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    public void onError(Exception e) {
        image.setOnClickListener(new ClickDispatcher(this, 1));
    }
}
