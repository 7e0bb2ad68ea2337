package com.sdk.getidlib.ui.features.signature;

import android.view.View;

import com.sdk.getidlib.databinding.FragmentSignatureBinding;

public final class SignatureClickListener implements View.OnClickListener {

    public final FragmentSignatureBinding binding;
    public final SignatureFragment fragment;
    public final int action;

    /**
     * The constructor argument order chooses the action: binding first means clear, fragment first
     * means looks good.
     */
    public SignatureClickListener(FragmentSignatureBinding binding, SignatureFragment fragment) {
        this.action = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    public SignatureClickListener(SignatureFragment fragment, FragmentSignatureBinding binding) {
        this.action = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Action is fixed at construction and is only ever 0 or 1.
        switch (action) {
            case 0:
                SignatureFragment.onClearClicked(this.binding, this.fragment, view);
                return;
            default:
                SignatureFragment.onLooksGoodClicked(this.binding, this.fragment, view);
                return;
        }
    }
}
