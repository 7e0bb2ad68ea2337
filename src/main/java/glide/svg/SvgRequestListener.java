package glide.svg;

import request.LoadListener;

import target.ImageViewTarget;
import target.Target;

import load.DataSource;

import engine.ActionSet;

import android.graphics.drawable.PictureDrawable;

public final class SvgRequestListener implements LoadListener {

    @Override
    public final boolean onLoadFailed(ActionSet glideException, Object obj, Target target, boolean firstResource) {
        ((ImageViewTarget) target).view.setLayerType(0, null);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object drawable, Object obj, Target target, DataSource dataSource, boolean firstResource) {
        // The resource must be a PictureDrawable, or this cast throws.
        PictureDrawable pictureDrawable = (PictureDrawable) drawable;
        // the picture is drawn on a software layer
        ((ImageViewTarget) target).view.setLayerType(1, null);
        return false;
    }
}
