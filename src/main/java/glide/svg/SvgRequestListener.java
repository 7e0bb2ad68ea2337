/*
 * Glide listener for SVG loads that sets the target ImageView's layer type: software (1) when the
 * picture is ready, none (0) when loading fails. Both callbacks return false so Glide still does
 * its usual handling of setting the resource or error drawable. The target must be an
 * ImageViewTarget.
 */
package glide.svg;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import android.graphics.drawable.PictureDrawable;

public final class SvgRequestListener implements RequestListener {

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean firstResource) {
        ((ImageViewTarget) target).getView().setLayerType(0, null);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object drawable, Object obj, Target target, DataSource dataSource, boolean firstResource) {
        // The resource must be a PictureDrawable, or this cast throws ClassCastException.
        PictureDrawable pictureDrawable = (PictureDrawable) drawable;
        // the picture is drawn on a software layer
        ((ImageViewTarget) target).getView().setLayerType(1, null);
        return false;
    }
}
