package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for layout_document_error_general_bottom_sheet: an error title, its description and one button.
 */
public final class LayoutDocumentErrorGeneralBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout documentErrorDialogRootView;

    @NonNull
    public final TextView documentGeneralErrorTitle;

    @NonNull
    public final TextView documentGeneralErrorDescription;

    @NonNull
    public final TextView documentGeneralErrorButton;

    private LayoutDocumentErrorGeneralBottomSheetBinding(@NonNull ConstraintLayout rootView, ConstraintLayout documentErrorDialogRootView, TextView documentGeneralErrorTitle, TextView documentGeneralErrorDescription, TextView documentGeneralErrorButton) {
        this.rootView = rootView;
        this.documentErrorDialogRootView = documentErrorDialogRootView;
        this.documentGeneralErrorTitle = documentGeneralErrorTitle;
        this.documentGeneralErrorDescription = documentGeneralErrorDescription;
        this.documentGeneralErrorButton = documentGeneralErrorButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDocumentErrorGeneralBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_document_error_general_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutDocumentErrorGeneralBottomSheetBinding bind(@NonNull View rootView) {
        return new LayoutDocumentErrorGeneralBottomSheetBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.document_error_dialog_root_view),
                BindingViews.find(rootView, R.id.document_general_error_title),
                BindingViews.find(rootView, R.id.document_general_error_description),
                BindingViews.find(rootView, R.id.document_general_error_button));
    }
}
