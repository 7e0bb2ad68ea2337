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
 * Binding for layout_open_gallery: the link that uploads the document from the gallery instead.
 */
public final class LayoutOpenGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout photoGalleryLayout;

    @NonNull
    public final TextView tvPhotoFromGallery;

    @NonNull
    public final TextView tvUpload;

    private LayoutOpenGalleryBinding(@NonNull ConstraintLayout rootView, LinearLayout photoGalleryLayout, TextView tvPhotoFromGallery, TextView tvUpload) {
        this.rootView = rootView;
        this.photoGalleryLayout = photoGalleryLayout;
        this.tvPhotoFromGallery = tvPhotoFromGallery;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_open_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutOpenGalleryBinding bind(@NonNull View rootView) {
        return new LayoutOpenGalleryBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.photo_gallery_layout),
                BindingViews.find(rootView, R.id.tv_photo_from_gallery),
                BindingViews.find(rootView, R.id.tv_upload));
    }
}
