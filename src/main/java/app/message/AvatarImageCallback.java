package app.message;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

/**
 * Load result of an avatar: an avatar that cannot be loaded from its url shows the given drawable
 * instead.
 */
public final class AvatarImageCallback implements Callback {
    public final String url;
    public final ImageView view;
    public final Drawable fallback;

    public AvatarImageCallback(String url, ImageView view, Drawable fallback) {
        this.url = url;
        this.view = view;
        this.fallback = fallback;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        view.setImageDrawable(fallback);
    }
}
