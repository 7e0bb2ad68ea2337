/*
 * RequestManager subclass that hands out SvgRequestBuilder instances. It also ensures that options
 * passed to h reach the base as SvgRequestOptions.
 */
package glide.svg;

import app.net.config.LifecycleHook;
import app.net.config.NodeHolder;

import request.ImageRequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class SvgRequestManager extends RequestManager {

    public SvgRequestManager(Glide glide, LifecycleHook lifecycleHook, NodeHolder nodeHolder, Context context) {
        super(glide, lifecycleHook, nodeHolder, context);
    }

    @Override
    public final RequestBuilder a(Class cls) {
        // Passes the inherited fields d and e together with this manager, so every builder made
        // here is an SvgRequestBuilder.
        return new SvgRequestBuilder(d, this, cls, e);
    }

    @Override
    public final RequestBuilder b() {
        return (SvgRequestBuilder) super.b();
    }

    @Override
    public final RequestBuilder c() {
        // Requests Drawable through this class's a, so the result is also an SvgRequestBuilder.
        return (SvgRequestBuilder) a(Drawable.class);
    }

    @Override
    public final RequestBuilder e(String str) {
        return (SvgRequestBuilder) super.e(str);
    }

    @Override
    public final void h(ImageRequestOptions imageRequestOptions) {
        // Options already of the SVG type go straight to the base. Any other options are merged
        // into a fresh SvgRequestOptions by applyOptions first, so the base always receives
        // SvgRequestOptions.
        if (imageRequestOptions instanceof SvgRequestOptions) {
            super.h(imageRequestOptions);
        } else {
            super.h(new SvgRequestOptions().applyOptions(imageRequestOptions));
        }
    }
}
