/*
 * Request options subclass whose overrides call the base and cast the result back to
 * SvgRequestOptions, so chained option calls keep this type. i instead sets the inherited field o
 * to true and returns this without a base call. applyOptions merges another options object through
 * the base a, which SvgRequestManager.h uses to convert plain options. clone goes through the same
 * path as c_5.
 */
package glide.svg;

import engine.GlideOptions;

import format.Format;

import load.OptionKey;

import request.Action;
import request.ImageRequestOptions;

import transform.Transformation;

public final class SvgRequestOptions extends ImageRequestOptions {
    @Override
    public final Action a(Action action) {
        return (SvgRequestOptions) super.a(action);
    }

    @Override
    public final Action b() {
        return (SvgRequestOptions) super.b();
    }

    @Override
    public final Action c_5() {
        return (SvgRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() {
        // clone and c_5 both end in super.c_5(), so either name yields the same copy.
        return (SvgRequestOptions) super.c_5();
    }

    @Override
    public final Action e(Class cls) {
        return (SvgRequestOptions) super.e(cls);
    }

    @Override
    public final Action f(GlideOptions glideOptions) {
        return (SvgRequestOptions) super.f(glideOptions);
    }

    @Override
    public final Action g(Format format) {
        // Stores the format under Format.KEY through this class's q, so its cast applies too.
        return (SvgRequestOptions) q(Format.KEY, format);
    }

    @Override
    public final Action i() {
        // Sets the inherited flag o directly and returns this object itself.
        o = true;
        return this;
    }

    @Override
    public final Action j() {
        return (SvgRequestOptions) super.j();
    }

    @Override
    public final Action k() {
        return (SvgRequestOptions) super.k();
    }

    @Override
    public final Action l() {
        return (SvgRequestOptions) super.l();
    }

    @Override
    public final Action n(int width, int height) {
        // Width and height are passed to the base unchanged.
        return (SvgRequestOptions) super.n(width, height);
    }

    @Override
    public final Action o() {
        return (SvgRequestOptions) super.o();
    }

    @Override
    public final Action q(OptionKey optionKey, Format format) {
        return (SvgRequestOptions) super.q(optionKey, format);
    }

    @Override
    public final Action r(Transformation transformation) {
        return (SvgRequestOptions) super.r(transformation);
    }

    @Override
    public final Action s() {
        return (SvgRequestOptions) super.s();
    }

    @Override
    public final Action v() {
        return (SvgRequestOptions) super.v();
    }

    /**
     * Merges the given options into this instance through base a and returns the result as
     * SvgRequestOptions; SvgRequestManager.h calls it on a new instance.
     */
    public final SvgRequestOptions applyOptions(ImageRequestOptions imageRequestOptions) {
        return (SvgRequestOptions) super.a(imageRequestOptions);
    }
}
