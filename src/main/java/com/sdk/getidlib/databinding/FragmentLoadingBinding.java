package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for fragment_loading: sending the application, or the failure to send it.
 */
public final class FragmentLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutSendingDataBinding sendingData;

    @NonNull
    public final LayoutLoadingErrorBinding loadingError;

    @NonNull
    public final ConstraintLayout loadingContainer;

    private FragmentLoadingBinding(@NonNull ConstraintLayout rootView, LayoutSendingDataBinding sendingData, LayoutLoadingErrorBinding loadingError) {
        this.rootView = rootView;
        this.sendingData = sendingData;
        this.loadingError = loadingError;
        this.loadingContainer = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        return new FragmentLoadingBinding(
                (ConstraintLayout) rootView,
                LayoutSendingDataBinding.bind(BindingViews.find(rootView, R.id.sending_data)),
                LayoutLoadingErrorBinding.bind(BindingViews.find(rootView, R.id.loading_error)));
    }
}
