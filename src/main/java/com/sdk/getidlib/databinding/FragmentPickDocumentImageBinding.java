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
 * Binding for fragment_pick_document_image: camera or gallery for the document photo.
 */
public final class FragmentPickDocumentImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout pickDocumentImageContainer;

    @NonNull
    public final ImageView ivPassportStatus;

    @NonNull
    public final TextView tvPickDocumentImageDescription;

    @NonNull
    public final TextView btnPickDocumentFromCamera;

    @NonNull
    public final TextView tvPickDocumentFromGallery;

    @NonNull
    public final ImageView ivPoweredby;

    private FragmentPickDocumentImageBinding(@NonNull ConstraintLayout rootView, ConstraintLayout pickDocumentImageContainer, ImageView ivPassportStatus, TextView tvPickDocumentImageDescription, TextView btnPickDocumentFromCamera, TextView tvPickDocumentFromGallery, ImageView ivPoweredby) {
        this.rootView = rootView;
        this.pickDocumentImageContainer = pickDocumentImageContainer;
        this.ivPassportStatus = ivPassportStatus;
        this.tvPickDocumentImageDescription = tvPickDocumentImageDescription;
        this.btnPickDocumentFromCamera = btnPickDocumentFromCamera;
        this.tvPickDocumentFromGallery = tvPickDocumentFromGallery;
        this.ivPoweredby = ivPoweredby;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickDocumentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pick_document_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentPickDocumentImageBinding bind(@NonNull View rootView) {
        return new FragmentPickDocumentImageBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.pick_document_image_container),
                BindingViews.find(rootView, R.id.iv_passport_status),
                BindingViews.find(rootView, R.id.tv_pick_document_image_description),
                BindingViews.find(rootView, R.id.btn_pick_document_from_camera),
                BindingViews.find(rootView, R.id.tv_pick_document_from_gallery),
                BindingViews.find(rootView, R.id.iv_poweredby));
    }
}
