/*
 * Forwards clicks on the finish step text or icon of the video preview screen to static
 * VideoRecordingPreviewFragment handlers, together with the fragment and the clicked view.
 */
package com.sdk.getidlib.ui.features.video_recording;

import android.view.View;

public final class VideoRecordingPreviewClickListener implements View.OnClickListener {

    public final VideoRecordingPreviewFragment fragment;
    /**
     * 0 is for the text; any other value is for the icon.
     */
    public final int action;

    public VideoRecordingPreviewClickListener(VideoRecordingPreviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                VideoRecordingPreviewFragment.handleFinishStepTextClick(this.fragment, view);
                return;
            default:
                VideoRecordingPreviewFragment.handleFinishStepIconClick(this.fragment, view);
        }
    }
}
