/*
 * Routes clicks on the selfie screen to one of four static SelfieFragment handlers using the
 * action code fixed at construction, and passes the fragment and the clicked view.
 */
package com.sdk.getidlib.ui.features.selfie;

import android.view.View;

public final class SelfieClickListener implements View.OnClickListener {

    /**
     * 0 means go to settings, 1 means capture and 2 means retake; any other value uses the photo.
     */
    public final int action;
    public final SelfieFragment fragment;

    public SelfieClickListener(SelfieFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SelfieFragment.onGoToSettingsClicked(this.fragment, view);
                return;
            case 1:
                SelfieFragment.onCaptureClicked2(this.fragment, view);
                return;
            case 2:
                SelfieFragment.onRetakeClicked2(this.fragment, view);
                return;
            default:
                SelfieFragment.onUsePhotoClicked2(this.fragment, view);
        }
    }
}
