package com.sdk.getidlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/** The view lookup shared by the SDK's view bindings. */
final class BindingViews {
    private BindingViews() {
    }

    /** The child of root with the id; throws naming the id when the layout lacks it. */
    @NonNull
    static <T extends View> T find(@NonNull View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        return view;
    }
}
