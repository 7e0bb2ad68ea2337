package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for layout_flow_steps: the numbered steps of the flow.
 */
public final class LayoutFlowStepsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final ImageView ivDivider1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final ImageView ivDivider2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final ImageView ivDivider3;

    @NonNull
    public final TextView tvStep4;

    private LayoutFlowStepsBinding(@NonNull LinearLayout rootView, TextView tvStep1, ImageView ivDivider1, TextView tvStep2, ImageView ivDivider2, TextView tvStep3, ImageView ivDivider3, TextView tvStep4) {
        this.rootView = rootView;
        this.tvStep1 = tvStep1;
        this.ivDivider1 = ivDivider1;
        this.tvStep2 = tvStep2;
        this.ivDivider2 = ivDivider2;
        this.tvStep3 = tvStep3;
        this.ivDivider3 = ivDivider3;
        this.tvStep4 = tvStep4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFlowStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_flow_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutFlowStepsBinding bind(@NonNull View rootView) {
        return new LayoutFlowStepsBinding(
                (LinearLayout) rootView,
                BindingViews.find(rootView, R.id.tv_step1),
                BindingViews.find(rootView, R.id.iv_divider1),
                BindingViews.find(rootView, R.id.tv_step2),
                BindingViews.find(rootView, R.id.iv_divider2),
                BindingViews.find(rootView, R.id.tv_step3),
                BindingViews.find(rootView, R.id.iv_divider3),
                BindingViews.find(rootView, R.id.tv_step4));
    }
}
