package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for fragment_selfie_guideline: the rules of a photo step before it starts.
 */
public final class FragmentSelfieGuidelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPoweredby;

    @NonNull
    public final TextView tvGuidelineTitle;

    @NonNull
    public final RecyclerView rulesList;

    @NonNull
    public final TextView btnChooseDocument;

    private FragmentSelfieGuidelineBinding(@NonNull ConstraintLayout rootView, ImageView ivPoweredby, TextView tvGuidelineTitle, RecyclerView rulesList, TextView btnChooseDocument) {
        this.rootView = rootView;
        this.ivPoweredby = ivPoweredby;
        this.tvGuidelineTitle = tvGuidelineTitle;
        this.rulesList = rulesList;
        this.btnChooseDocument = btnChooseDocument;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelfieGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_selfie_guideline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentSelfieGuidelineBinding bind(@NonNull View rootView) {
        return new FragmentSelfieGuidelineBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.iv_poweredby),
                BindingViews.find(rootView, R.id.tv_guideline_title),
                BindingViews.find(rootView, R.id.rules_list),
                BindingViews.find(rootView, R.id.btn_choose_document));
    }
}
