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
 * Binding for layout_document_error_borders_too_close_bottom_sheet: the document is too close to the photo edges.
 */
public final class LayoutDocumentErrorBordersTooCloseBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout documentErrorDialogRootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatImageView photoDocumentErrorAvoidBlurImage;

    @NonNull
    public final TextView tvStatusDialogAccept;

    private LayoutDocumentErrorBordersTooCloseBottomSheetBinding(@NonNull ConstraintLayout rootView, ConstraintLayout documentErrorDialogRootView, TextView tvTitle, AppCompatImageView photoDocumentErrorAvoidBlurImage, TextView tvStatusDialogAccept) {
        this.rootView = rootView;
        this.documentErrorDialogRootView = documentErrorDialogRootView;
        this.tvTitle = tvTitle;
        this.photoDocumentErrorAvoidBlurImage = photoDocumentErrorAvoidBlurImage;
        this.tvStatusDialogAccept = tvStatusDialogAccept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDocumentErrorBordersTooCloseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_document_error_borders_too_close_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutDocumentErrorBordersTooCloseBottomSheetBinding bind(@NonNull View rootView) {
        return new LayoutDocumentErrorBordersTooCloseBottomSheetBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.document_error_dialog_root_view),
                BindingViews.find(rootView, R.id.tv_title),
                BindingViews.find(rootView, R.id.photo_document_error_avoid_blur_image),
                BindingViews.find(rootView, R.id.tv_status_dialog_accept));
    }
}
