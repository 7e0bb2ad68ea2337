package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.features.form.ShadowConstraintLayout;

/**
 * Binding for recycler_form_field_item: one form field: a text input, a file or a checkbox.
 */
public final class RecyclerFormFieldItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShadowConstraintLayout textInputOutline;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputEditText editTextField;

    @NonNull
    public final ImageView fileImage;

    @NonNull
    public final TextView fileDescription;

    @NonNull
    public final LinearLayout textInputErrorMessageContainer;

    @NonNull
    public final ImageView imageErrorMessageView;

    @NonNull
    public final TextView textInputErrorMessageView;

    @NonNull
    public final LinearLayout booleanContainer;

    @NonNull
    public final AppCompatImageView ivBooleanField;

    @NonNull
    public final AppCompatImageView ivBooleanFieldMark;

    @NonNull
    public final TextView tvBooleanField;

    private RecyclerFormFieldItemBinding(@NonNull ConstraintLayout rootView, ShadowConstraintLayout textInputOutline, TextInputLayout textInputLayout, TextInputEditText editTextField, ImageView fileImage, TextView fileDescription, LinearLayout textInputErrorMessageContainer, ImageView imageErrorMessageView, TextView textInputErrorMessageView, LinearLayout booleanContainer, AppCompatImageView ivBooleanField, AppCompatImageView ivBooleanFieldMark, TextView tvBooleanField) {
        this.rootView = rootView;
        this.textInputOutline = textInputOutline;
        this.textInputLayout = textInputLayout;
        this.editTextField = editTextField;
        this.fileImage = fileImage;
        this.fileDescription = fileDescription;
        this.textInputErrorMessageContainer = textInputErrorMessageContainer;
        this.imageErrorMessageView = imageErrorMessageView;
        this.textInputErrorMessageView = textInputErrorMessageView;
        this.booleanContainer = booleanContainer;
        this.ivBooleanField = ivBooleanField;
        this.ivBooleanFieldMark = ivBooleanFieldMark;
        this.tvBooleanField = tvBooleanField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerFormFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_form_field_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static RecyclerFormFieldItemBinding bind(@NonNull View rootView) {
        return new RecyclerFormFieldItemBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.text_input_outline),
                BindingViews.find(rootView, R.id.text_input_layout),
                BindingViews.find(rootView, R.id.edit_text_field),
                BindingViews.find(rootView, R.id.file_image),
                BindingViews.find(rootView, R.id.file_description),
                BindingViews.find(rootView, R.id.text_input_error_message_container),
                BindingViews.find(rootView, R.id.image_error_message_view),
                BindingViews.find(rootView, R.id.text_input_error_message_view),
                BindingViews.find(rootView, R.id.boolean_container),
                BindingViews.find(rootView, R.id.iv_boolean_field),
                BindingViews.find(rootView, R.id.iv_boolean_field_mark),
                BindingViews.find(rootView, R.id.tv_boolean_field));
    }
}
