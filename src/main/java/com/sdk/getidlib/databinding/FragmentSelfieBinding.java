package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.customViews.BlinkView;
import com.sdk.getidlib.ui.view.customViews.BlurredOverlayLayout;

/**
 * Binding for fragment_selfie: the front camera with the face oval, the preview and the selfie error sheet.
 */
public final class FragmentSelfieBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CameraView camera;

    @NonNull
    public final BlurredOverlayLayout blurredOverlay;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPageSubtitle;

    @NonNull
    public final AppCompatImageView viewOverlayFrame;

    @NonNull
    public final AppCompatImageView debugOverlay;

    @NonNull
    public final AppCompatTextView selfieDetectionMessageView;

    @NonNull
    public final AppCompatButton btnCapture;

    @NonNull
    public final BlinkView blinkView;

    @NonNull
    public final LayoutPhotoPreviewBinding photoPreview;

    @NonNull
    public final LayoutCameraPermissionBinding cameraPermission;

    @NonNull
    public final View fragmentSelfieShadowOverlay;

    @NonNull
    public final LayoutDocumentErrorFieldsBottomSheetBinding fragmentSelfieNoFaceBottomSheet;

    private FragmentSelfieBinding(@NonNull ConstraintLayout rootView, CameraView camera, BlurredOverlayLayout blurredOverlay, TextView tvPageTitle, TextView tvPageSubtitle, AppCompatImageView viewOverlayFrame, AppCompatImageView debugOverlay, AppCompatTextView selfieDetectionMessageView, AppCompatButton btnCapture, BlinkView blinkView, LayoutPhotoPreviewBinding photoPreview, LayoutCameraPermissionBinding cameraPermission, View fragmentSelfieShadowOverlay, LayoutDocumentErrorFieldsBottomSheetBinding fragmentSelfieNoFaceBottomSheet) {
        this.rootView = rootView;
        this.camera = camera;
        this.blurredOverlay = blurredOverlay;
        this.tvPageTitle = tvPageTitle;
        this.tvPageSubtitle = tvPageSubtitle;
        this.viewOverlayFrame = viewOverlayFrame;
        this.debugOverlay = debugOverlay;
        this.selfieDetectionMessageView = selfieDetectionMessageView;
        this.btnCapture = btnCapture;
        this.blinkView = blinkView;
        this.photoPreview = photoPreview;
        this.cameraPermission = cameraPermission;
        this.fragmentSelfieShadowOverlay = fragmentSelfieShadowOverlay;
        this.fragmentSelfieNoFaceBottomSheet = fragmentSelfieNoFaceBottomSheet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentSelfieBinding bind(@NonNull View rootView) {
        return new FragmentSelfieBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.camera),
                BindingViews.find(rootView, R.id.blurredOverlay),
                BindingViews.find(rootView, R.id.tv_page_title),
                BindingViews.find(rootView, R.id.tv_page_subtitle),
                BindingViews.find(rootView, R.id.view_overlay_frame),
                BindingViews.find(rootView, R.id.debug_overlay),
                BindingViews.find(rootView, R.id.selfie_detection_message_view),
                BindingViews.find(rootView, R.id.btn_capture),
                BindingViews.find(rootView, R.id.blink_view),
                LayoutPhotoPreviewBinding.bind(BindingViews.find(rootView, R.id.photo_preview)),
                LayoutCameraPermissionBinding.bind(BindingViews.find(rootView, R.id.camera_permission)),
                BindingViews.find(rootView, R.id.fragment_selfie_shadow_overlay),
                LayoutDocumentErrorFieldsBottomSheetBinding.bind(BindingViews.find(rootView, R.id.fragment_selfie_no_face_bottom_sheet)));
    }
}
