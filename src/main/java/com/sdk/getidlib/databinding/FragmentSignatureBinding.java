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
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.customViews.SignaturePad;

/**
 * Binding for fragment_signature: the signature pad with its guide and the error sheet.
 */
public final class FragmentSignatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    public final TextView tvPageTitle;

    @Nullable
    public final TextView tvPageSubtitle;

    @NonNull
    public final ConstraintLayout clSignatureContainer;

    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final TextView tvSignatureGuide;

    @NonNull
    public final ImageView ivSignatureGuideDivider;

    @NonNull
    public final ImageView lavSignatureAnimation;

    @Nullable
    public final ConstraintLayout clRotateDevice;

    @NonNull
    public final TextView btnClear;

    @NonNull
    public final TextView btnLooksGood;

    @NonNull
    public final View shadowOverlay;

    @NonNull
    public final LayoutSignatureErrorGeneralBottomSheetBinding signatureGeneralErrorBottomSheet;

    private FragmentSignatureBinding(@NonNull ConstraintLayout rootView, TextView tvPageTitle, TextView tvPageSubtitle, ConstraintLayout clSignatureContainer, SignaturePad signaturePad, TextView tvSignatureGuide, ImageView ivSignatureGuideDivider, ImageView lavSignatureAnimation, ConstraintLayout clRotateDevice, TextView btnClear, TextView btnLooksGood, View shadowOverlay, LayoutSignatureErrorGeneralBottomSheetBinding signatureGeneralErrorBottomSheet) {
        this.rootView = rootView;
        this.tvPageTitle = tvPageTitle;
        this.tvPageSubtitle = tvPageSubtitle;
        this.clSignatureContainer = clSignatureContainer;
        this.signaturePad = signaturePad;
        this.tvSignatureGuide = tvSignatureGuide;
        this.ivSignatureGuideDivider = ivSignatureGuideDivider;
        this.lavSignatureAnimation = lavSignatureAnimation;
        this.clRotateDevice = clRotateDevice;
        this.btnClear = btnClear;
        this.btnLooksGood = btnLooksGood;
        this.shadowOverlay = shadowOverlay;
        this.signatureGeneralErrorBottomSheet = signatureGeneralErrorBottomSheet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentSignatureBinding bind(@NonNull View rootView) {
        return new FragmentSignatureBinding(
                (ConstraintLayout) rootView,
                rootView.findViewById(R.id.tv_page_title),
                rootView.findViewById(R.id.tv_page_subtitle),
                BindingViews.find(rootView, R.id.cl_signature_container),
                BindingViews.find(rootView, R.id.signature_pad),
                BindingViews.find(rootView, R.id.tv_signature_guide),
                BindingViews.find(rootView, R.id.iv_signature_guide_divider),
                BindingViews.find(rootView, R.id.lav_signature_animation),
                rootView.findViewById(R.id.cl_rotate_device),
                BindingViews.find(rootView, R.id.btn_clear),
                BindingViews.find(rootView, R.id.btn_looks_good),
                BindingViews.find(rootView, R.id.shadow_overlay),
                LayoutSignatureErrorGeneralBottomSheetBinding.bind(BindingViews.find(rootView, R.id.signature_general_error_bottom_sheet)));
    }
}
