package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for layout_camera_permission: shown when a camera or gallery permission is refused.
 */
public final class LayoutCameraPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPermision;

    @NonNull
    public final TextView tvPermissionDescription;

    @NonNull
    public final TextView tvGoToSettings;

    private LayoutCameraPermissionBinding(@NonNull ConstraintLayout rootView, TextView tvPermision, TextView tvPermissionDescription, TextView tvGoToSettings) {
        this.rootView = rootView;
        this.tvPermision = tvPermision;
        this.tvPermissionDescription = tvPermissionDescription;
        this.tvGoToSettings = tvGoToSettings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_camera_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutCameraPermissionBinding bind(@NonNull View rootView) {
        return new LayoutCameraPermissionBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.tv_permision),
                BindingViews.find(rootView, R.id.tv_permission_description),
                BindingViews.find(rootView, R.id.tv_go_to_settings));
    }
}
