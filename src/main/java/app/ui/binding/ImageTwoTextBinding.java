/*
 * Holds a ConstraintLayout with one icon, two text views and a variant number. The constructor
 * stores each reference unchanged, and getRoot hands back the layout for the caller to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTwoTextBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * No lookup or check happens here.
     */
    public ImageTwoTextBinding(ConstraintLayout root, ImageView icon, TextView titleText, TextView subtitleText, int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
