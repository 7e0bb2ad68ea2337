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
 * Binding for layout_loading_error: sending the application failed; retry or cancel.
 */
public final class LayoutLoadingErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvErrorDescription;

    @NonNull
    public final TextView btnTryAgain;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ConstraintLayout clLoadingError;

    private LayoutLoadingErrorBinding(@NonNull ConstraintLayout rootView, TextView tvError, TextView tvErrorDescription, TextView btnTryAgain, TextView btnCancel) {
        this.rootView = rootView;
        this.tvError = tvError;
        this.tvErrorDescription = tvErrorDescription;
        this.btnTryAgain = btnTryAgain;
        this.btnCancel = btnCancel;
        this.clLoadingError = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
        return new LayoutLoadingErrorBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.tv_error),
                BindingViews.find(rootView, R.id.tv_error_description),
                BindingViews.find(rootView, R.id.btn_try_again),
                BindingViews.find(rootView, R.id.btn_cancel));
    }
}
