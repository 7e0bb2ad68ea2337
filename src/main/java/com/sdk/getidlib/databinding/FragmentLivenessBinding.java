package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.customViews.BlurredOverlayLayout;

/**
 * Binding for fragment_liveness: the front camera with the face frame and the liveness commands.
 */
public final class FragmentLivenessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CameraView camera;

    @NonNull
    public final BlurredOverlayLayout blurredOverlay;

    @NonNull
    public final AppCompatImageView viewOverlayFrame;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPageSubtitle;

    @NonNull
    public final LayoutLivenessTaskBinding livenessTask;

    @NonNull
    public final LayoutCameraPermissionBinding cameraPermission;

    private FragmentLivenessBinding(@NonNull ConstraintLayout rootView, CameraView camera, BlurredOverlayLayout blurredOverlay, AppCompatImageView viewOverlayFrame, TextView tvPageTitle, TextView tvPageSubtitle, LayoutLivenessTaskBinding livenessTask, LayoutCameraPermissionBinding cameraPermission) {
        this.rootView = rootView;
        this.camera = camera;
        this.blurredOverlay = blurredOverlay;
        this.viewOverlayFrame = viewOverlayFrame;
        this.tvPageTitle = tvPageTitle;
        this.tvPageSubtitle = tvPageSubtitle;
        this.livenessTask = livenessTask;
        this.cameraPermission = cameraPermission;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_liveness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentLivenessBinding bind(@NonNull View rootView) {
        return new FragmentLivenessBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.camera),
                BindingViews.find(rootView, R.id.blurredOverlay),
                BindingViews.find(rootView, R.id.view_overlay_frame),
                BindingViews.find(rootView, R.id.tv_page_title),
                BindingViews.find(rootView, R.id.tv_page_subtitle),
                LayoutLivenessTaskBinding.bind(BindingViews.find(rootView, R.id.liveness_task)),
                LayoutCameraPermissionBinding.bind(BindingViews.find(rootView, R.id.camera_permission)));
    }
}
