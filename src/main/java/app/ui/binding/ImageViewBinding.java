/*
 * Binds a ConstraintLayout root and one AppCompatImageView. getRoot and getLogo return the stored
 * references, so both are the objects passed to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;

    public ImageViewBinding(ConstraintLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** The logo of the login header (the image). */
    public AppCompatImageView getLogo() {
        return image;
    }
}
