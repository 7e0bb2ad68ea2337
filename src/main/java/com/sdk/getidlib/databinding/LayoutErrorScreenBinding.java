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
 * Binding for layout_error_screen: the full-screen error the SDK activity lays over its screens.
 */
public final class LayoutErrorScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPageSubtitle;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvSecondary;

    private LayoutErrorScreenBinding(@NonNull ConstraintLayout rootView, TextView tvPageTitle, TextView tvPageSubtitle, TextView tvMain, TextView tvSecondary) {
        this.rootView = rootView;
        this.tvPageTitle = tvPageTitle;
        this.tvPageSubtitle = tvPageSubtitle;
        this.tvMain = tvMain;
        this.tvSecondary = tvSecondary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_error_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutErrorScreenBinding bind(@NonNull View rootView) {
        return new LayoutErrorScreenBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.tv_page_title),
                BindingViews.find(rootView, R.id.tv_page_subtitle),
                BindingViews.find(rootView, R.id.tv_main),
                BindingViews.find(rootView, R.id.tv_secondary));
    }
}
