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
import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.customViews.BlinkView;
import com.sdk.getidlib.ui.view.customViews.RecordButton;

/**
 * Binding for fragment_video_record: the front camera, the text to read and the record button.
 */
public final class FragmentVideoRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CameraView cameraVideoRecording;

    @NonNull
    public final TextView tvReadableText;

    @NonNull
    public final TextView videoRecordingInstruction;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final ConstraintLayout videoRecordingTutorialLayout;

    @NonNull
    public final RecordButton btnCapture;

    @NonNull
    public final ImageView btnVideoRecorded;

    @NonNull
    public final BlinkView blinkView;

    @NonNull
    public final LayoutCameraPermissionBinding cameraPermission;

    private FragmentVideoRecordBinding(@NonNull ConstraintLayout rootView, CameraView cameraVideoRecording, TextView tvReadableText, TextView videoRecordingInstruction, TextView progressText, ConstraintLayout videoRecordingTutorialLayout, RecordButton btnCapture, ImageView btnVideoRecorded, BlinkView blinkView, LayoutCameraPermissionBinding cameraPermission) {
        this.rootView = rootView;
        this.cameraVideoRecording = cameraVideoRecording;
        this.tvReadableText = tvReadableText;
        this.videoRecordingInstruction = videoRecordingInstruction;
        this.progressText = progressText;
        this.videoRecordingTutorialLayout = videoRecordingTutorialLayout;
        this.btnCapture = btnCapture;
        this.btnVideoRecorded = btnVideoRecorded;
        this.blinkView = blinkView;
        this.cameraPermission = cameraPermission;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentVideoRecordBinding bind(@NonNull View rootView) {
        return new FragmentVideoRecordBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.camera_video_recording),
                BindingViews.find(rootView, R.id.tv_readable_text),
                BindingViews.find(rootView, R.id.video_recording_instruction),
                BindingViews.find(rootView, R.id.progress_text),
                BindingViews.find(rootView, R.id.video_recording_tutorial_layout),
                BindingViews.find(rootView, R.id.btn_capture),
                BindingViews.find(rootView, R.id.btn_video_recorded),
                BindingViews.find(rootView, R.id.blink_view),
                LayoutCameraPermissionBinding.bind(BindingViews.find(rootView, R.id.camera_permission)));
    }
}
