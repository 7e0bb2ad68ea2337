package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for layout_document_error_fields_bottom_sheet: a titled list of items (missing fields, selfie rules).
 */
public final class LayoutDocumentErrorFieldsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout documentErrorDialogRootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView photoDocumentErrorRequiredFieldsView;

    @NonNull
    public final TextView tvStatusDialogAccept;

    private LayoutDocumentErrorFieldsBottomSheetBinding(@NonNull ConstraintLayout rootView, ConstraintLayout documentErrorDialogRootView, TextView tvTitle, RecyclerView photoDocumentErrorRequiredFieldsView, TextView tvStatusDialogAccept) {
        this.rootView = rootView;
        this.documentErrorDialogRootView = documentErrorDialogRootView;
        this.tvTitle = tvTitle;
        this.photoDocumentErrorRequiredFieldsView = photoDocumentErrorRequiredFieldsView;
        this.tvStatusDialogAccept = tvStatusDialogAccept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDocumentErrorFieldsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_document_error_fields_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutDocumentErrorFieldsBottomSheetBinding bind(@NonNull View rootView) {
        return new LayoutDocumentErrorFieldsBottomSheetBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.document_error_dialog_root_view),
                BindingViews.find(rootView, R.id.tv_title),
                BindingViews.find(rootView, R.id.photo_document_error_required_fields_view),
                BindingViews.find(rootView, R.id.tv_status_dialog_accept));
    }
}
