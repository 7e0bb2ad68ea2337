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
 * Binding for layout_document_error_dialog: a message with an OK button over the gallery screen.
 */
public final class LayoutDocumentErrorDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout documentErrorDialogConstraint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvStatusDialogAccept;

    private LayoutDocumentErrorDialogBinding(@NonNull ConstraintLayout rootView, ConstraintLayout documentErrorDialogConstraint, TextView tvTitle, TextView tvStatusDialogAccept) {
        this.rootView = rootView;
        this.documentErrorDialogConstraint = documentErrorDialogConstraint;
        this.tvTitle = tvTitle;
        this.tvStatusDialogAccept = tvStatusDialogAccept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDocumentErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_document_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutDocumentErrorDialogBinding bind(@NonNull View rootView) {
        return new LayoutDocumentErrorDialogBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.document_error_dialog_constraint),
                BindingViews.find(rootView, R.id.tv_title),
                BindingViews.find(rootView, R.id.tv_status_dialog_accept));
    }
}
