package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for activity_getid: the SDK activity with its toolbar, the screen container, the loading overlay and the error screen.
 */
public final class ActivityGetidBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton ibBackButton;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final View loadingClickBlockingOverlay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LayoutErrorScreenBinding errorScreen;

    @NonNull
    public final ConstraintLayout rootLayout;

    private ActivityGetidBinding(@NonNull ConstraintLayout rootView, Toolbar toolbar, ImageButton ibBackButton, TextView tvToolbarTitle, View loadingClickBlockingOverlay, ProgressBar progressBar, LayoutErrorScreenBinding errorScreen) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ibBackButton = ibBackButton;
        this.tvToolbarTitle = tvToolbarTitle;
        this.loadingClickBlockingOverlay = loadingClickBlockingOverlay;
        this.progressBar = progressBar;
        this.errorScreen = errorScreen;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetidBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_getid, null, false));
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ActivityGetidBinding bind(@NonNull View rootView) {
        return new ActivityGetidBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.toolbar),
                BindingViews.find(rootView, R.id.ib_back_button),
                BindingViews.find(rootView, R.id.tv_toolbar_title),
                BindingViews.find(rootView, R.id.loading_click_blocking_overlay),
                BindingViews.find(rootView, R.id.progress_bar),
                LayoutErrorScreenBinding.bind(BindingViews.find(rootView, R.id.error_screen)));
    }
}
