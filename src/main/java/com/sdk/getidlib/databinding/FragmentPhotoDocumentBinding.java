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

/**
 * Binding for fragment_photo_document: the back camera with the document frame, the preview and the error sheets.
 */
public final class FragmentPhotoDocumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CameraView camera;

    @Nullable
    public final View gradientView;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPageSubtitle;

    @NonNull
    public final AppCompatImageView viewOverlayFrame;

    @NonNull
    public final AppCompatTextView docDetectionMessageView;

    @NonNull
    public final ConstraintLayout clWarningHint;

    @NonNull
    public final TextView tvWarningMessage;

    @NonNull
    public final AppCompatButton btnTakePhoto;

    @NonNull
    public final LayoutOpenGalleryBinding openGalleryView;

    @NonNull
    public final BlinkView blinkView;

    @NonNull
    public final LayoutPhotoPreviewBinding photoPreview;

    @NonNull
    public final LayoutCameraPermissionBinding cameraPermission;

    @NonNull
    public final View shadowOverlay;

    @NonNull
    public final LayoutDocumentErrorBottomSheetBinding backSideNotRecognisableBottomSheet;

    @NonNull
    public final LayoutDocumentErrorBottomSheetBinding documentNotIdentifiableBottomSheet;

    @NonNull
    public final LayoutDocumentErrorBordersTooCloseBottomSheetBinding documentBordersTooCloseBottomSheet;

    @NonNull
    public final LayoutDocumentErrorFieldsBottomSheetBinding fieldsNotRecognisedBottomSheet;

    @NonNull
    public final LayoutSignatureMissingBottomSheetBinding documentSignatureErrorBottomSheet;

    @NonNull
    public final LayoutDocumentErrorGeneralBottomSheetBinding documentGeneralErrorBottomSheet;

    private FragmentPhotoDocumentBinding(@NonNull ConstraintLayout rootView, CameraView camera, View gradientView, TextView tvPageTitle, TextView tvPageSubtitle, AppCompatImageView viewOverlayFrame, AppCompatTextView docDetectionMessageView, ConstraintLayout clWarningHint, TextView tvWarningMessage, AppCompatButton btnTakePhoto, LayoutOpenGalleryBinding openGalleryView, BlinkView blinkView, LayoutPhotoPreviewBinding photoPreview, LayoutCameraPermissionBinding cameraPermission, View shadowOverlay, LayoutDocumentErrorBottomSheetBinding backSideNotRecognisableBottomSheet, LayoutDocumentErrorBottomSheetBinding documentNotIdentifiableBottomSheet, LayoutDocumentErrorBordersTooCloseBottomSheetBinding documentBordersTooCloseBottomSheet, LayoutDocumentErrorFieldsBottomSheetBinding fieldsNotRecognisedBottomSheet, LayoutSignatureMissingBottomSheetBinding documentSignatureErrorBottomSheet, LayoutDocumentErrorGeneralBottomSheetBinding documentGeneralErrorBottomSheet) {
        this.rootView = rootView;
        this.camera = camera;
        this.gradientView = gradientView;
        this.tvPageTitle = tvPageTitle;
        this.tvPageSubtitle = tvPageSubtitle;
        this.viewOverlayFrame = viewOverlayFrame;
        this.docDetectionMessageView = docDetectionMessageView;
        this.clWarningHint = clWarningHint;
        this.tvWarningMessage = tvWarningMessage;
        this.btnTakePhoto = btnTakePhoto;
        this.openGalleryView = openGalleryView;
        this.blinkView = blinkView;
        this.photoPreview = photoPreview;
        this.cameraPermission = cameraPermission;
        this.shadowOverlay = shadowOverlay;
        this.backSideNotRecognisableBottomSheet = backSideNotRecognisableBottomSheet;
        this.documentNotIdentifiableBottomSheet = documentNotIdentifiableBottomSheet;
        this.documentBordersTooCloseBottomSheet = documentBordersTooCloseBottomSheet;
        this.fieldsNotRecognisedBottomSheet = fieldsNotRecognisedBottomSheet;
        this.documentSignatureErrorBottomSheet = documentSignatureErrorBottomSheet;
        this.documentGeneralErrorBottomSheet = documentGeneralErrorBottomSheet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photo_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentPhotoDocumentBinding bind(@NonNull View rootView) {
        return new FragmentPhotoDocumentBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.camera),
                rootView.findViewById(R.id.gradient_view),
                BindingViews.find(rootView, R.id.tv_page_title),
                BindingViews.find(rootView, R.id.tv_page_subtitle),
                BindingViews.find(rootView, R.id.view_overlay_frame),
                BindingViews.find(rootView, R.id.doc_detection_message_view),
                BindingViews.find(rootView, R.id.cl_warning_hint),
                BindingViews.find(rootView, R.id.tv_warning_message),
                BindingViews.find(rootView, R.id.btn_take_photo),
                LayoutOpenGalleryBinding.bind(BindingViews.find(rootView, R.id.open_gallery_view)),
                BindingViews.find(rootView, R.id.blink_view),
                LayoutPhotoPreviewBinding.bind(BindingViews.find(rootView, R.id.photo_preview)),
                LayoutCameraPermissionBinding.bind(BindingViews.find(rootView, R.id.camera_permission)),
                BindingViews.find(rootView, R.id.shadow_overlay),
                LayoutDocumentErrorBottomSheetBinding.bind(BindingViews.find(rootView, R.id.back_side_not_recognisable_bottom_sheet)),
                LayoutDocumentErrorBottomSheetBinding.bind(BindingViews.find(rootView, R.id.document_not_identifiable_bottom_sheet)),
                LayoutDocumentErrorBordersTooCloseBottomSheetBinding.bind(BindingViews.find(rootView, R.id.document_borders_too_close_bottom_sheet)),
                LayoutDocumentErrorFieldsBottomSheetBinding.bind(BindingViews.find(rootView, R.id.fields_not_recognised_bottom_sheet)),
                LayoutSignatureMissingBottomSheetBinding.bind(BindingViews.find(rootView, R.id.document_signature_error_bottom_sheet)),
                LayoutDocumentErrorGeneralBottomSheetBinding.bind(BindingViews.find(rootView, R.id.document_general_error_bottom_sheet)));
    }
}
