/*
 * Adapts two callbacks to static PhotoDocumentFragment handlers: one for a camera bitmap being
 * ready, and one for a result object delivered through b.
 */
package com.sdk.getidlib.ui.features.photo_document;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

public final class PhotoDocumentBitmapCallback implements h.b, BitmapCallback {

    public final PhotoDocumentFragment fragment;

    public PhotoDocumentBitmapCallback(PhotoDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Object obj) {
        // The argument must be an h.a_2; any other type throws ClassCastException here before the
        // fragment is reached.
        PhotoDocumentFragment.handleActivityResult(this.fragment, (h.a_2) obj);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        PhotoDocumentFragment.handleBitmapReady(this.fragment, bitmap);
    }
}
