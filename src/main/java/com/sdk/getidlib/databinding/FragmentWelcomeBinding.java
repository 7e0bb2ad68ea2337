package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for fragment_welcome: the steps ahead and the start button.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pageTitleView;

    @NonNull
    public final LinearLayout welcomeCardContainer;

    @NonNull
    public final TextView buttonGetStarted;

    @NonNull
    public final ConstraintLayout rootLayout;

    private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, TextView pageTitleView, LinearLayout welcomeCardContainer, TextView buttonGetStarted) {
        this.rootView = rootView;
        this.pageTitleView = pageTitleView;
        this.welcomeCardContainer = welcomeCardContainer;
        this.buttonGetStarted = buttonGetStarted;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View rootView) {
        return new FragmentWelcomeBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.page_title_view),
                BindingViews.find(rootView, R.id.welcome_card_container),
                BindingViews.find(rootView, R.id.button_get_started));
    }
}
