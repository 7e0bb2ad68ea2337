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
 * Binding for layout_signature_error_general_bottom_sheet: the drawn signature did not pass its checks.
 */
public final class LayoutSignatureErrorGeneralBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSignatureErrorTitle;

    @NonNull
    public final TextView tvInstruction1;

    @NonNull
    public final TextView tvInstruction2;

    @NonNull
    public final TextView signatureTryAgainButton;

    private LayoutSignatureErrorGeneralBottomSheetBinding(@NonNull ConstraintLayout rootView, TextView tvSignatureErrorTitle, TextView tvInstruction1, TextView tvInstruction2, TextView signatureTryAgainButton) {
        this.rootView = rootView;
        this.tvSignatureErrorTitle = tvSignatureErrorTitle;
        this.tvInstruction1 = tvInstruction1;
        this.tvInstruction2 = tvInstruction2;
        this.signatureTryAgainButton = signatureTryAgainButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSignatureErrorGeneralBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_signature_error_general_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutSignatureErrorGeneralBottomSheetBinding bind(@NonNull View rootView) {
        return new LayoutSignatureErrorGeneralBottomSheetBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.tv_signature_error_title),
                BindingViews.find(rootView, R.id.tv_instruction1),
                BindingViews.find(rootView, R.id.tv_instruction2),
                BindingViews.find(rootView, R.id.signature_try_again_button));
    }
}
