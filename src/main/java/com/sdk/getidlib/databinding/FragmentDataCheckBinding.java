package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for fragment_data_check: the server checks of the sent application.
 */
public final class FragmentDataCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rvDataCheckLoadingItems;

    private FragmentDataCheckBinding(@NonNull ConstraintLayout rootView, TextView tvTitle, RecyclerView rvDataCheckLoadingItems) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvDataCheckLoadingItems = rvDataCheckLoadingItems;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_data_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentDataCheckBinding bind(@NonNull View rootView) {
        return new FragmentDataCheckBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.tv_title),
                BindingViews.find(rootView, R.id.rv_data_check_loading_items));
    }
}
