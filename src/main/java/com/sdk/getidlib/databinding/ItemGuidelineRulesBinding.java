package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for item_guideline_rules: one rule of a photo step.
 */
public final class ItemGuidelineRulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGuidelineRule;

    private ItemGuidelineRulesBinding(@NonNull LinearLayout rootView, TextView tvGuidelineRule) {
        this.rootView = rootView;
        this.tvGuidelineRule = tvGuidelineRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuidelineRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guideline_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemGuidelineRulesBinding bind(@NonNull View rootView) {
        return new ItemGuidelineRulesBinding(
                (LinearLayout) rootView,
                BindingViews.find(rootView, R.id.tv_guideline_rule));
    }
}
