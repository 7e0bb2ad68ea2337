package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for data_check_item: one server check with its state.
 */
public final class DataCheckItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDataCheckItem;

    @NonNull
    public final ProgressBar pbDataCheckItem;

    @NonNull
    public final ImageView ivSuccessDataCheckItem;

    @NonNull
    public final ImageView ivErrorDataCheckItem;

    private DataCheckItemBinding(@NonNull LinearLayout rootView, TextView tvDataCheckItem, ProgressBar pbDataCheckItem, ImageView ivSuccessDataCheckItem, ImageView ivErrorDataCheckItem) {
        this.rootView = rootView;
        this.tvDataCheckItem = tvDataCheckItem;
        this.pbDataCheckItem = pbDataCheckItem;
        this.ivSuccessDataCheckItem = ivSuccessDataCheckItem;
        this.ivErrorDataCheckItem = ivErrorDataCheckItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.data_check_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static DataCheckItemBinding bind(@NonNull View rootView) {
        return new DataCheckItemBinding(
                (LinearLayout) rootView,
                BindingViews.find(rootView, R.id.tv_data_check_item),
                BindingViews.find(rootView, R.id.pb_data_check_item),
                BindingViews.find(rootView, R.id.iv_success_data_check_item),
                BindingViews.find(rootView, R.id.iv_error_data_check_item));
    }
}
