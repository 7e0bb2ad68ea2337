/*
 * Handles the clear, looks good and try again buttons of the signature screen. The constructor
 * overload sets the action and decides which of the two bindings is kept. onClick then passes the
 * stored state to the matching static SignatureFragment handler.
 */
package com.sdk.getidlib.ui.features.signature;

import android.view.View;

import com.sdk.getidlib.databinding.FragmentSignatureBinding;
import com.sdk.getidlib.databinding.LayoutSignatureErrorGeneralBottomSheetBinding;

public final class SignatureClickListener implements View.OnClickListener {

    /**
     * Null for the try-again listener; only the handlers for actions 0 and 1 receive it.
     */
    public final FragmentSignatureBinding binding;
    public final SignatureFragment fragment;
    public final int action;
    /**
     * Set only by the try-again constructor and null otherwise; it is read only in case 2.
     */
    public final LayoutSignatureErrorGeneralBottomSheetBinding bottomSheet;
    /**
     * Set only by the try-again constructor and passed through unchanged; it is 0 for the other
     * two actions.
     */
    public final int orientation;

    /**
     * The constructor arguments choose the action: binding first means clear, fragment first
     * means looks good, the orientation and the error sheet mean try again.
     */
    public SignatureClickListener(FragmentSignatureBinding binding, SignatureFragment fragment) {
        this.action = 0;
        this.binding = binding;
        this.fragment = fragment;
        this.bottomSheet = null;
        this.orientation = 0;
    }

    public SignatureClickListener(SignatureFragment fragment, FragmentSignatureBinding binding) {
        this.action = 1;
        this.fragment = fragment;
        this.binding = binding;
        this.bottomSheet = null;
        this.orientation = 0;
    }

    public SignatureClickListener(int orientation, LayoutSignatureErrorGeneralBottomSheetBinding bottomSheet, SignatureFragment fragment) {
        this.action = 2;
        this.fragment = fragment;
        this.binding = null;
        this.bottomSheet = bottomSheet;
        this.orientation = orientation;
    }

    @Override
    public final void onClick(View view) {
        // Action is fixed at construction and is only ever 0, 1 or 2.
        switch (action) {
            case 0:
                SignatureFragment.onClearClicked(this.binding, this.fragment, view);
                return;
            case 2:
                SignatureFragment.onTryAgainClicked(this.orientation, this.bottomSheet, this.fragment, view);
                return;
            // Action 1 reaches looks good through this default branch, since no case 1 exists.
            default:
                SignatureFragment.onLooksGoodClicked(this.binding, this.fragment, view);
                return;
        }
    }
}
