/*
 * Holds a ConstraintLayout row with an icon, a title, two separator views above and below, and a
 * variant number. It is built only through its constructor, and all references are final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final View separatorTop;
    public final View separatorBottom;

    /**
     * Arguments are stored as given, without null checks.
     */
    public ImageTextBinding(ConstraintLayout root, ImageView icon, TextView title, View separatorTop, View separatorBottom, int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
