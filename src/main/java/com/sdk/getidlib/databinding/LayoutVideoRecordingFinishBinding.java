package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for layout_video_recording_finish: the recorded video was accepted.
 */
public final class LayoutVideoRecordingFinishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView videoRecorded;

    @NonNull
    public final TextView shortDescr;

    @NonNull
    public final ImageView ivVideoRecordedFinishNext;

    @NonNull
    public final TextView tvVideoRecordedFinishNext;

    @NonNull
    public final ConstraintLayout clVideoRecordingFinish;

    private LayoutVideoRecordingFinishBinding(@NonNull ConstraintLayout rootView, TextView videoRecorded, TextView shortDescr, ImageView ivVideoRecordedFinishNext, TextView tvVideoRecordedFinishNext) {
        this.rootView = rootView;
        this.videoRecorded = videoRecorded;
        this.shortDescr = shortDescr;
        this.ivVideoRecordedFinishNext = ivVideoRecordedFinishNext;
        this.tvVideoRecordedFinishNext = tvVideoRecordedFinishNext;
        this.clVideoRecordingFinish = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoRecordingFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_video_recording_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutVideoRecordingFinishBinding bind(@NonNull View rootView) {
        return new LayoutVideoRecordingFinishBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.video_recorded),
                BindingViews.find(rootView, R.id.short_descr),
                BindingViews.find(rootView, R.id.iv_video_recorded_finish_next),
                BindingViews.find(rootView, R.id.tv_video_recorded_finish_next));
    }
}
