/*
 * Wraps a ConstraintLayout row holding an icon, a label and a divider as a ViewBinding. bind()
 * checks the three children and builds the holder. Two constructors take the same views in
 * different orders and record that order in variant, and the getters expose the row under names
 * another screen uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class CardItemBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class it was built for
    public final int variant;
    public final View dividerView;
    public final ImageView iconImage;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;

    /**
     * Variant 1, with the divider second. The overloads differ only by parameter order, so the
     * argument types pick the constructor: (root, ImageView, TextView, View) cannot match this
     * one, because a TextView is not an ImageView.
     */
    public CardItemBinding(ConstraintLayout rootLayout, View dividerView, ImageView iconImage, TextView labelText) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Variant 0, the order bind() uses.
     */
    public CardItemBinding(ConstraintLayout rootLayout, ImageView iconImage, TextView labelText, View dividerView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Looks up item_icon, title_label and layout_sport_view_5 in that order, with id set before
     * each lookup. For example, if item_icon is found but title_label is not, the message names
     * title_label. rootView must be a ConstraintLayout for the final cast.
     */
    public static CardItemBinding bind(View rootView) {
        int id = R.id.item_icon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon);
        if (iconImage != null) {
            id = R.id.title_label;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_label);
            if (labelText != null) {
                id = R.id.layout_sport_view_5;
                View dividerView = ViewBindings.findChildViewById(rootView, R.id.layout_sport_view_5);
                if (dividerView != null) {
                    return new CardItemBinding((ConstraintLayout) rootView, iconImage, labelText, dividerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The featured matches header's names (leagues.search.LeagueSearchFragment).
    public final ConstraintLayout getHeaderLayout() {
        return rootLayout;
    }

    public final TextView getLabel() {
        return labelText;
    }

    public final ImageView getImageViewSportIcon() {
        return iconImage;
    }
}
