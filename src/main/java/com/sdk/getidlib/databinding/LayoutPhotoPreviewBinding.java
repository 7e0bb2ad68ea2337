package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for layout_photo_preview: the taken photo with use and retake buttons.
 */
public final class LayoutPhotoPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPageSubtitle;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final TextView tvUsePhoto;

    @NonNull
    public final TextView tvRetake;

    @NonNull
    public final ConstraintLayout clPhotoPreview;

    private LayoutPhotoPreviewBinding(@NonNull ConstraintLayout rootView, TextView tvPageTitle, TextView tvPageSubtitle, ImageView ivPreview, TextView tvUsePhoto, TextView tvRetake) {
        this.rootView = rootView;
        this.tvPageTitle = tvPageTitle;
        this.tvPageSubtitle = tvPageSubtitle;
        this.ivPreview = ivPreview;
        this.tvUsePhoto = tvUsePhoto;
        this.tvRetake = tvRetake;
        this.clPhotoPreview = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutPhotoPreviewBinding bind(@NonNull View rootView) {
        return new LayoutPhotoPreviewBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.tv_page_title),
                BindingViews.find(rootView, R.id.tv_page_subtitle),
                BindingViews.find(rootView, R.id.iv_preview),
                BindingViews.find(rootView, R.id.tv_use_photo),
                BindingViews.find(rootView, R.id.tv_retake));
    }
}
