/*
 * Holds a root ConstraintLayout and one ImageView, built either by hand or by inflate from the
 * image-only layout. inflate checks its single child with a direct throw instead of a labeled
 * block, and tags the result as variant 1. getRoot returns the root for every variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class ImageOnlyBinding implements ViewBinding {
    // Identifies the layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootView;

    public final ImageView icon;

    /** A header bound by hand (variant 0). */
    public ImageOnlyBinding(ConstraintLayout rootView, ImageView icon) {
        this(rootView, icon, 0);
    }

    public ImageOnlyBinding(ConstraintLayout rootView, ImageView icon, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        // Variant 0 and every other value return the same root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public static ImageOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_image_only, parent, false);
        int id = R.id.layout_image_only_icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast requires the layout's top element to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        return new ImageOnlyBinding((ConstraintLayout) root, icon, 1);
    }
}
