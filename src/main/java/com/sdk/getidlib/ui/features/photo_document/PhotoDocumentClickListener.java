/*
 * Routes clicks on the document photo screen to four static PhotoDocumentFragment handlers, chosen
 * by the action code fixed when the listener is built.
 */
package com.sdk.getidlib.ui.features.photo_document;

import android.view.View;

public final class PhotoDocumentClickListener implements View.OnClickListener {

    public final PhotoDocumentFragment fragment;
    /**
     * 0 means capture, 1 means back and 2 means go to settings; any other value opens help, so an
     * unexpected code lands on help without any error.
     */
    public final int action;

    public PhotoDocumentClickListener(PhotoDocumentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PhotoDocumentFragment.onCaptureClick(this.fragment, view);
                return;
            case 1:
                PhotoDocumentFragment.onBackClick(this.fragment, view);
                return;
            case 2:
                PhotoDocumentFragment.onGoToSettingsClick(this.fragment, view);
                return;
            default:
                PhotoDocumentFragment.onHelpClick(this.fragment, view);
        }
    }
}
