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
 * Binding for fragment_thank_you: the end of the flow.
 */
public final class FragmentThankYouBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pageTitleView;

    @NonNull
    public final TextView pageSubTitleView;

    @NonNull
    public final TextView buttonContinue;

    @NonNull
    public final ConstraintLayout rootLayout;

    private FragmentThankYouBinding(@NonNull ConstraintLayout rootView, TextView pageTitleView, TextView pageSubTitleView, TextView buttonContinue) {
        this.rootView = rootView;
        this.pageTitleView = pageTitleView;
        this.pageSubTitleView = pageSubTitleView;
        this.buttonContinue = buttonContinue;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentThankYouBinding bind(@NonNull View rootView) {
        return new FragmentThankYouBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.page_title_view),
                BindingViews.find(rootView, R.id.page_sub_title_view),
                BindingViews.find(rootView, R.id.button_continue));
    }
}
