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
 * Binding for layout_sending_data: the progress shown while the application is sent.
 */
public final class LayoutSendingDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAnim;

    @NonNull
    public final TextView tvSending;

    @NonNull
    public final ConstraintLayout clSending;

    private LayoutSendingDataBinding(@NonNull ConstraintLayout rootView, ImageView ivAnim, TextView tvSending) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
        this.tvSending = tvSending;
        this.clSending = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSendingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sending_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutSendingDataBinding bind(@NonNull View rootView) {
        return new LayoutSendingDataBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.iv_anim),
                BindingViews.find(rootView, R.id.tv_sending));
    }
}
