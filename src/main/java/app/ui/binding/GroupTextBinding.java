/*
 * Groups a ConstraintLayout root with a constraint Group, an image, four text views and a variant
 * number. It has no factory, so whoever constructs it supplies every view already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupTextBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final Group group;
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * Stores each argument as given in the field of the same name. Nothing is checked for null
     * here.
     */
    public GroupTextBinding(ConstraintLayout root, Group group, ImageView image, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText, int variant) {
        this.variant = variant;
        this.root = root;
        this.group = group;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
