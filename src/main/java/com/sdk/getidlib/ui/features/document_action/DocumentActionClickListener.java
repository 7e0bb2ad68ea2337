/*
 * Turns a click into an upload-photo or take-picture call on the DocumentActionFragment, depending
 * on the action code fixed at construction; the clicked view is not used.
 */
package com.sdk.getidlib.ui.features.document_action;

import android.view.View;

public final class DocumentActionClickListener implements View.OnClickListener {

    public final DocumentActionFragment fragment;
    /**
     * 0 uploads a photo; any other value takes a picture.
     */
    public final int action;

    public DocumentActionClickListener(DocumentActionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.uploadPhoto();
                return;
            default:
                this.fragment.takePicture();
        }
    }
}
