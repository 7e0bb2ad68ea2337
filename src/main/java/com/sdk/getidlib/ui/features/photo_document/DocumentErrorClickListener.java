/*
 * Handles the two buttons of the missing front-or-back-side bottom sheet for a
 * PhotoDocumentFragment. It forwards the sheet binding, the fragment and the clicked view to a
 * static retake or continue handler.
 */
package com.sdk.getidlib.ui.features.photo_document;

import android.view.View;

import com.sdk.getidlib.databinding.LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding;

public final class DocumentErrorClickListener implements View.OnClickListener {

    public final PhotoDocumentFragment fragment;
    /**
     * Kept so the handler can act on the sheet that owns the button; it is final and stays fixed
     * for this listener's life.
     */
    public final LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding binding;
    /**
     * 0 retakes; any other value continues.
     */
    public final int action;

    public DocumentErrorClickListener(LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding binding, PhotoDocumentFragment fragment, int action) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PhotoDocumentFragment.onMissingSideRetakeClick(this.binding, this.fragment, view);
                return;
            default:
                PhotoDocumentFragment.onMissingSideContinueClick(this.binding, this.fragment, view);
        }
    }
}
