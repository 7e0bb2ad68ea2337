package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for fragment_document_action: take a photo of a document side or upload one.
 */
public final class FragmentDocumentActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView btnTakePicture;

    @NonNull
    public final TextView btnUploadPhoto;

    private FragmentDocumentActionBinding(@NonNull ConstraintLayout rootView, TextView tvTitle, WebView webView, TextView btnTakePicture, TextView btnUploadPhoto) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.webView = webView;
        this.btnTakePicture = btnTakePicture;
        this.btnUploadPhoto = btnUploadPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_document_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentDocumentActionBinding bind(@NonNull View rootView) {
        return new FragmentDocumentActionBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.tv_title),
                BindingViews.find(rootView, R.id.web_view),
                BindingViews.find(rootView, R.id.btn_take_picture),
                BindingViews.find(rootView, R.id.btn_upload_photo));
    }
}
