/*
 * Sends a click to the PickDocumentImageFragment's presenter, which opens either the image library
 * or the camera according to the action code. The presenter is fetched on each click rather than
 * stored.
 */
package com.sdk.getidlib.ui.features.document_type;

import android.view.View;

public final class DocumentTypeClickListener implements View.OnClickListener {

    public final PickDocumentImageFragment fragment;
    /**
     * 0 shows the library; any other value shows the camera.
     */
    public final int action;

    public DocumentTypeClickListener(PickDocumentImageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.getPresenter().showDocumentImageLibrary();
                return;
            default:
                this.fragment.getPresenter().showDocumentImageCamera();
        }
    }
}
