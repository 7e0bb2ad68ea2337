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

/**
 * Binding for layout_liveness_task: the current liveness command or status.
 */
public final class LayoutLivenessTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout livenessTaskDialogConstraint;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final TextView tvTask;

    private LayoutLivenessTaskBinding(@NonNull ConstraintLayout rootView, ConstraintLayout livenessTaskDialogConstraint, ImageView ivTask, TextView tvTask) {
        this.rootView = rootView;
        this.livenessTaskDialogConstraint = livenessTaskDialogConstraint;
        this.ivTask = ivTask;
        this.tvTask = tvTask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLivenessTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_liveness_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutLivenessTaskBinding bind(@NonNull View rootView) {
        return new LayoutLivenessTaskBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.liveness_task_dialog_constraint),
                BindingViews.find(rootView, R.id.iv_task),
                BindingViews.find(rootView, R.id.tv_task));
    }
}
