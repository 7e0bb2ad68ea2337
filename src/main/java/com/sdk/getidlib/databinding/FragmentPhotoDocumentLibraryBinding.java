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
import com.sdk.getidlib.R;

/**
 * Binding for fragment_photo_document_library: the document sides picked from the gallery.
 */
public final class FragmentPhotoDocumentLibraryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPoweredby;

    @NonNull
    public final TextView photoDocumentLibraryTitle;

    @NonNull
    public final ConstraintLayout singleContainer;

    @NonNull
    public final AppCompatImageView singleImg;

    @NonNull
    public final LinearLayout addSingleImageLayout;

    @NonNull
    public final ImageView singlePlus;

    @NonNull
    public final TextView singleText;

    @NonNull
    public final AppCompatImageView singlePencil;

    @NonNull
    public final ConstraintLayout frontContainer;

    @NonNull
    public final AppCompatImageView frontImg;

    @NonNull
    public final LinearLayout addFrontImageLayout;

    @NonNull
    public final ImageView frontPlus;

    @NonNull
    public final TextView frontText;

    @NonNull
    public final AppCompatImageView frontPencil;

    @NonNull
    public final ConstraintLayout backContainer;

    @NonNull
    public final AppCompatImageView backImg;

    @NonNull
    public final LinearLayout addBackImageLayout;

    @NonNull
    public final ImageView backPlus;

    @NonNull
    public final TextView backText;

    @NonNull
    public final AppCompatImageView backPencil;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LayoutReadFilesPermissionBinding readFilesPermission;

    @NonNull
    public final LayoutDocumentErrorDialogBinding errorDialog;

    private FragmentPhotoDocumentLibraryBinding(@NonNull ConstraintLayout rootView, ImageView ivPoweredby, TextView photoDocumentLibraryTitle, ConstraintLayout singleContainer, AppCompatImageView singleImg, LinearLayout addSingleImageLayout, ImageView singlePlus, TextView singleText, AppCompatImageView singlePencil, ConstraintLayout frontContainer, AppCompatImageView frontImg, LinearLayout addFrontImageLayout, ImageView frontPlus, TextView frontText, AppCompatImageView frontPencil, ConstraintLayout backContainer, AppCompatImageView backImg, LinearLayout addBackImageLayout, ImageView backPlus, TextView backText, AppCompatImageView backPencil, TextView btnNext, LayoutReadFilesPermissionBinding readFilesPermission, LayoutDocumentErrorDialogBinding errorDialog) {
        this.rootView = rootView;
        this.ivPoweredby = ivPoweredby;
        this.photoDocumentLibraryTitle = photoDocumentLibraryTitle;
        this.singleContainer = singleContainer;
        this.singleImg = singleImg;
        this.addSingleImageLayout = addSingleImageLayout;
        this.singlePlus = singlePlus;
        this.singleText = singleText;
        this.singlePencil = singlePencil;
        this.frontContainer = frontContainer;
        this.frontImg = frontImg;
        this.addFrontImageLayout = addFrontImageLayout;
        this.frontPlus = frontPlus;
        this.frontText = frontText;
        this.frontPencil = frontPencil;
        this.backContainer = backContainer;
        this.backImg = backImg;
        this.addBackImageLayout = addBackImageLayout;
        this.backPlus = backPlus;
        this.backText = backText;
        this.backPencil = backPencil;
        this.btnNext = btnNext;
        this.readFilesPermission = readFilesPermission;
        this.errorDialog = errorDialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoDocumentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photo_document_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentPhotoDocumentLibraryBinding bind(@NonNull View rootView) {
        return new FragmentPhotoDocumentLibraryBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.iv_poweredby),
                BindingViews.find(rootView, R.id.photo_document_library_title),
                BindingViews.find(rootView, R.id.single_container),
                BindingViews.find(rootView, R.id.single_img),
                BindingViews.find(rootView, R.id.add_single_image_layout),
                BindingViews.find(rootView, R.id.single_plus),
                BindingViews.find(rootView, R.id.single_text),
                BindingViews.find(rootView, R.id.single_pencil),
                BindingViews.find(rootView, R.id.front_container),
                BindingViews.find(rootView, R.id.front_img),
                BindingViews.find(rootView, R.id.add_front_image_layout),
                BindingViews.find(rootView, R.id.front_plus),
                BindingViews.find(rootView, R.id.front_text),
                BindingViews.find(rootView, R.id.front_pencil),
                BindingViews.find(rootView, R.id.back_container),
                BindingViews.find(rootView, R.id.back_img),
                BindingViews.find(rootView, R.id.add_back_image_layout),
                BindingViews.find(rootView, R.id.back_plus),
                BindingViews.find(rootView, R.id.back_text),
                BindingViews.find(rootView, R.id.back_pencil),
                BindingViews.find(rootView, R.id.btn_next),
                LayoutReadFilesPermissionBinding.bind(BindingViews.find(rootView, R.id.read_files_permission)),
                LayoutDocumentErrorDialogBinding.bind(BindingViews.find(rootView, R.id.error_dialog)));
    }
}
