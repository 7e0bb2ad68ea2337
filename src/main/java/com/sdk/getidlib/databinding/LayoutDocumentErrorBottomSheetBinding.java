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
import com.sdk.getidlib.R;

/**
 * Binding for layout_document_error_bottom_sheet: a document photo that could not be read, with the photo rules.
 */
public final class LayoutDocumentErrorBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout documentErrorDialogRootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatImageView photoDocumentErrorAvoidBlurImage;

    @NonNull
    public final TextView photoDocumentErrorAvoidBlurText;

    @NonNull
    public final AppCompatImageView photoDocumentErrorAvoidGlare;

    @NonNull
    public final TextView photoDocumentErrorAvoidGlareText;

    @NonNull
    public final AppCompatImageView photoDocumentErrorCornerVisibility;

    @NonNull
    public final TextView photoDocumentErrorCornerVisibilityText;

    @NonNull
    public final TextView tvStatusDialogAccept;

    private LayoutDocumentErrorBottomSheetBinding(@NonNull ConstraintLayout rootView, ConstraintLayout documentErrorDialogRootView, TextView tvTitle, AppCompatImageView photoDocumentErrorAvoidBlurImage, TextView photoDocumentErrorAvoidBlurText, AppCompatImageView photoDocumentErrorAvoidGlare, TextView photoDocumentErrorAvoidGlareText, AppCompatImageView photoDocumentErrorCornerVisibility, TextView photoDocumentErrorCornerVisibilityText, TextView tvStatusDialogAccept) {
        this.rootView = rootView;
        this.documentErrorDialogRootView = documentErrorDialogRootView;
        this.tvTitle = tvTitle;
        this.photoDocumentErrorAvoidBlurImage = photoDocumentErrorAvoidBlurImage;
        this.photoDocumentErrorAvoidBlurText = photoDocumentErrorAvoidBlurText;
        this.photoDocumentErrorAvoidGlare = photoDocumentErrorAvoidGlare;
        this.photoDocumentErrorAvoidGlareText = photoDocumentErrorAvoidGlareText;
        this.photoDocumentErrorCornerVisibility = photoDocumentErrorCornerVisibility;
        this.photoDocumentErrorCornerVisibilityText = photoDocumentErrorCornerVisibilityText;
        this.tvStatusDialogAccept = tvStatusDialogAccept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDocumentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_document_error_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutDocumentErrorBottomSheetBinding bind(@NonNull View rootView) {
        return new LayoutDocumentErrorBottomSheetBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.document_error_dialog_root_view),
                BindingViews.find(rootView, R.id.tv_title),
                BindingViews.find(rootView, R.id.photo_document_error_avoid_blur_image),
                BindingViews.find(rootView, R.id.photo_document_error_avoid_blur_text),
                BindingViews.find(rootView, R.id.photo_document_error_avoid_glare),
                BindingViews.find(rootView, R.id.photo_document_error_avoid_glare_text),
                BindingViews.find(rootView, R.id.photo_document_error_corner_visibility),
                BindingViews.find(rootView, R.id.photo_document_error_corner_visibility_text),
                BindingViews.find(rootView, R.id.tv_status_dialog_accept));
    }
}
