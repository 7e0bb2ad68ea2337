/*
 * Handles the retake and use photo buttons of the photo preview layout, forwarding the
 * PhotoDocumentFragment, the preview binding and the clicked view to the matching static handler.
 */
package com.sdk.getidlib.ui.features.photo_document;

import android.view.View;

import com.sdk.getidlib.databinding.LayoutPhotoPreviewBinding;

public final class PhotoPreviewClickListener implements View.OnClickListener {

    /**
     * 0 retakes; any other value uses the photo.
     */
    public final int action;
    public final LayoutPhotoPreviewBinding binding;
    public final PhotoDocumentFragment fragment;

    /**
     * Takes the fragment before the binding, which is the reverse of DocumentErrorClickListener;
     * the handlers receive them in this same order.
     */
    public PhotoPreviewClickListener(PhotoDocumentFragment fragment, LayoutPhotoPreviewBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PhotoDocumentFragment.onPreviewRetakeClick(this.fragment, this.binding, view);
                return;
            default:
                PhotoDocumentFragment.onPreviewUsePhotoClick(this.fragment, this.binding, view);
        }
    }
}
