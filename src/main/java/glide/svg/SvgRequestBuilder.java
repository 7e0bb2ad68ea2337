/*
 * Request builder whose overrides each call the matching base method and cast the result back to
 * SvgRequestBuilder, so chained calls keep this type. A base result of another type would surface
 * as ClassCastException. transition is a named alias for C. The Uri, String and ResourceModel
 * overloads all go through one G call. g stores a Format under Format.KEY via this class's q.
 * clone and c_5 both return super.z_3().
 */
package glide.svg;

import format.Format;

import request.Action;
import request.LoadListener;

import transform.Transformation;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import model.ResourceModel;

import load.OptionKey;

import engine.GlideOptions;

public final class SvgRequestBuilder extends RequestBuilder {

    /**
     * Instances are created by SvgRequestManager.a for each requested resource class.
     */
    public SvgRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final RequestBuilder C(LoadListener requestListener) {
        return (SvgRequestBuilder) super.C(requestListener);
    }

    /**
     * Same base call as C, but typed as SvgRequestBuilder so callers need no cast.
     */
    public final SvgRequestBuilder transition(LoadListener requestListener) {
        return (SvgRequestBuilder) super.C(requestListener);
    }

    @Override
    public final RequestBuilder D(Uri uri) {
        // The Uri, String and ResourceModel overloads share the single G path and differ only in
        // argument type.
        return (SvgRequestBuilder) G(uri);
    }

    @Override
    public final RequestBuilder E(String str) {
        return (SvgRequestBuilder) G(str);
    }

    @Override
    public final RequestBuilder F(ResourceModel resourceModel) {
        return (SvgRequestBuilder) G(resourceModel);
    }

    @Override
    public final Action a(Action action) {
        // a and x_3 both forward to super.x_3 with the same action.
        return (SvgRequestBuilder) super.x_3(action);
    }

    @Override
    public final Action c_5() {
        return (SvgRequestBuilder) super.z_3();
    }

    @Override
    public final Object clone() {
        // clone, c_5 and z_3 all end in super.z_3(), so a copy behaves the same whichever name is
        // called.
        return (SvgRequestBuilder) super.z_3();
    }

    @Override
    public final Action e(Class cls) {
        return (SvgRequestBuilder) super.e(cls);
    }

    @Override
    public final Action f(GlideOptions glideOptions) {
        return (SvgRequestBuilder) super.f(glideOptions);
    }

    @Override
    public final Action g(Format format) {
        // Goes through this class's q rather than super.q, so the cast in q also applies here.
        return (SvgRequestBuilder) q(Format.KEY, format);
    }

    @Override
    public final Action j() {
        return (SvgRequestBuilder) super.j();
    }

    @Override
    public final Action k() {
        return (SvgRequestBuilder) super.k();
    }

    @Override
    public final Action l() {
        return (SvgRequestBuilder) super.l();
    }

    @Override
    public final Action n(int width, int height) {
        // Width and height are passed to the base unchanged.
        return (SvgRequestBuilder) super.n(width, height);
    }

    @Override
    public final Action o() {
        return (SvgRequestBuilder) super.o();
    }

    @Override
    public final Action q(OptionKey optionKey, Format format) {
        return (SvgRequestBuilder) super.q(optionKey, format);
    }

    @Override
    public final Action r(Transformation transformation) {
        return (SvgRequestBuilder) super.r(transformation);
    }

    @Override
    public final Action s() {
        return (SvgRequestBuilder) super.s();
    }

    @Override
    public final Action v() {
        return (SvgRequestBuilder) super.v();
    }

    @Override
    public final RequestBuilder w(LoadListener requestListener) {
        return (SvgRequestBuilder) super.w(requestListener);
    }

    @Override
    public final RequestBuilder x_3(Action action) {
        return (SvgRequestBuilder) super.x_3(action);
    }

    @Override
    public final RequestBuilder z_3() {
        return (SvgRequestBuilder) super.z_3();
    }
}
