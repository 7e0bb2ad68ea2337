/*
 * Sends clicks on the video recording screen to VideoRecordingFragment's camera settings handler
 * or its video recorded handler, picked by the action code set at construction.
 */
package com.sdk.getidlib.ui.features.video_recording;

import android.view.View;

public final class VideoRecordingClickListener implements View.OnClickListener {

    public final VideoRecordingFragment fragment;
    /**
     * 0 opens camera settings; any other value reports that the video was recorded.
     */
    public final int action;

    public VideoRecordingClickListener(VideoRecordingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                VideoRecordingFragment.onCameraSettingsClick(this.fragment, view);
                return;
            default:
                VideoRecordingFragment.onVideoRecordedClick(this.fragment, view);
        }
    }
}
