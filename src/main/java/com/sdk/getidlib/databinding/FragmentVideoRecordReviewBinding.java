package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
 * Binding for fragment_video_record_review: plays the recorded video; retake it or use it.
 */
public final class FragmentVideoRecordReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SurfaceView ivPreviewVideo;

    @NonNull
    public final ImageView ivPlayVideo;

    @NonNull
    public final TextView tvRetake;

    @NonNull
    public final TextView tvUseVideo;

    @NonNull
    public final ImageView ivUseVideo;

    @NonNull
    public final LayoutVideoRecordingFinishBinding videoRecordingFinish;

    private FragmentVideoRecordReviewBinding(@NonNull ConstraintLayout rootView, SurfaceView ivPreviewVideo, ImageView ivPlayVideo, TextView tvRetake, TextView tvUseVideo, ImageView ivUseVideo, LayoutVideoRecordingFinishBinding videoRecordingFinish) {
        this.rootView = rootView;
        this.ivPreviewVideo = ivPreviewVideo;
        this.ivPlayVideo = ivPlayVideo;
        this.tvRetake = tvRetake;
        this.tvUseVideo = tvUseVideo;
        this.ivUseVideo = ivUseVideo;
        this.videoRecordingFinish = videoRecordingFinish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoRecordReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_record_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentVideoRecordReviewBinding bind(@NonNull View rootView) {
        return new FragmentVideoRecordReviewBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.iv_preview_video),
                BindingViews.find(rootView, R.id.iv_play_video),
                BindingViews.find(rootView, R.id.tv_retake),
                BindingViews.find(rootView, R.id.tv_use_video),
                BindingViews.find(rootView, R.id.iv_use_video),
                LayoutVideoRecordingFinishBinding.bind(BindingViews.find(rootView, R.id.video_recording_finish)));
    }
}
