/*
 * Routes clicks on the library document screen to LibraryDocumentFragment's choose photo, retake
 * or confirm handler, according to the action code, and passes the fragment and the clicked view.
 */
package com.sdk.getidlib.ui.features.photo_document;

import android.view.View;

public final class PhotoLibraryClickListener implements View.OnClickListener {

    public final LibraryDocumentFragment fragment;
    /**
     * 0 chooses a photo and 1 retakes; every other value confirms.
     */
    public final int action;

    public PhotoLibraryClickListener(LibraryDocumentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LibraryDocumentFragment.onChoosePhotoClick(this.fragment, view);
                return;
            case 1:
                LibraryDocumentFragment.onRetakeClick(this.fragment, view);
                return;
            default:
                LibraryDocumentFragment.onConfirmClick(this.fragment, view);
        }
    }
}
