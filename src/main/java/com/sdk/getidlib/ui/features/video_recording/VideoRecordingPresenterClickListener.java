/*
 * Forwards clicks on the use video control or its icon to static VideoRecordingPreviewFragment
 * handlers. It holds the preview presenter rather than a fragment, so each handler receives the
 * presenter directly.
 */
package com.sdk.getidlib.ui.features.video_recording;

import android.view.View;

import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract;

public final class VideoRecordingPresenterClickListener implements View.OnClickListener {

    public final VideoRecordingPreviewContract.Presenter presenter;
    /**
     * 0 is for the use video click and any other value is for the icon; both handlers get the same
     * presenter.
     */
    public final int action;

    public VideoRecordingPresenterClickListener(VideoRecordingPreviewContract.Presenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                VideoRecordingPreviewFragment.handleUseVideoClick(this.presenter, view);
                return;
            default:
                VideoRecordingPreviewFragment.handleUseVideoIconClick(this.presenter, view);
        }
    }
}
