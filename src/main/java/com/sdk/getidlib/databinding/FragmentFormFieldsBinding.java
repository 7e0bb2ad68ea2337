package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for fragment_form_fields: the form's fields and the accept button.
 */
public final class FragmentFormFieldsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPageSubtitle;

    @NonNull
    public final TextView tvPageSubtitle2;

    @NonNull
    public final LinearLayout editFieldsContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView btnAccept;

    private FragmentFormFieldsBinding(@NonNull ConstraintLayout rootView, ConstraintLayout formContainer, TextView tvPageTitle, TextView tvPageSubtitle, TextView tvPageSubtitle2, LinearLayout editFieldsContainer, RecyclerView recyclerView, TextView btnAccept) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.tvPageTitle = tvPageTitle;
        this.tvPageSubtitle = tvPageSubtitle;
        this.tvPageSubtitle2 = tvPageSubtitle2;
        this.editFieldsContainer = editFieldsContainer;
        this.recyclerView = recyclerView;
        this.btnAccept = btnAccept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_form_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentFormFieldsBinding bind(@NonNull View rootView) {
        return new FragmentFormFieldsBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.form_container),
                BindingViews.find(rootView, R.id.tv_page_title),
                BindingViews.find(rootView, R.id.tv_page_subtitle),
                BindingViews.find(rootView, R.id.tv_page_subtitle2),
                BindingViews.find(rootView, R.id.edit_fields_container),
                BindingViews.find(rootView, R.id.recycler_view),
                BindingViews.find(rootView, R.id.btn_accept));
    }
}
