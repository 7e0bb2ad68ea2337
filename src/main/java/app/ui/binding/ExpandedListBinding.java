/*
 * Inflates a card list layout, attaches it to a given ConstraintLayout, and wraps its header,
 * icons, RecyclerView, footer and texts as a ViewBinding. inflate() checks twelve children in a
 * fixed order, keeps ten of them in final fields and throws on the first missing one. The
 * constructor just stores what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class ExpandedListBinding implements ViewBinding {
    /**
     * inflate fills these from the following ids: headerLayout card_row, leftIcon
     * layout_card_image_image, centerIcon layout_card_image_second_image, rightIcon arrow_image,
     * listView cards_list, footerLayout cards_container, titleText layout_card_image_text,
     * subtitleText tv_error, bodyText subtitle_label, captionText title_label.
     */
    public final ConstraintLayout headerLayout;
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final RecyclerView listView;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView captionText;
    public final ConstraintLayout rootLayout;

    /**
     * Stores all eleven arguments as given, without null checks; only inflate checks the views.
     */
    public ExpandedListBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, RecyclerView listView, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText, TextView bodyText, TextView captionText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ExpandedListBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view.
        View root = inflater.inflate(R.layout.layout_expanded_list, parent, false);
        // The view is added here, before any lookup, so parent already holds it when a missing
        // child makes inflate throw.
        parent.addView(root);
        // id is set to each id just before its lookup, so the final throw names the first one that
        // came back null. For example, with cards_list missing, the message names cards_list.
        int id = R.id.card_row;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.card_row);
        if (headerLayout != null) {
            id = R.id.layout_card_image_image;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.layout_card_image_image);
            if (leftIcon != null) {
                id = R.id.layout_card_image_second_image;
                ImageView centerIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.layout_card_image_second_image);
                if (centerIcon != null) {
                    id = R.id.arrow_image;
                    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow_image);
                    if (rightIcon != null) {
                        id = R.id.cards_list;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.cards_list);
                        if (listView != null) {
                            id = R.id.cards_container;
                            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cards_container);
                            if (footerLayout != null) {
                                id = R.id.layout_card_image_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.layout_card_image_text);
                                if (titleText != null) {
                                    id = R.id.tv_error;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_error);
                                    if (subtitleText != null) {
                                        id = R.id.subtitle_label;
                                        TextView bodyText = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle_label);
                                        if (bodyText != null) {
                                            id = R.id.hint_text;
                                            // hint_text must exist but is not kept.
                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.hint_text)) != null) {
                                                id = R.id.title_label;
                                                TextView captionText = (TextView) ViewBindings.findChildViewById(root, R.id.title_label);
                                                if (captionText != null) {
                                                    id = R.id.second_image2;
                                                    // second_image2 is likewise checked and dropped.
                                                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.second_image2)) != null) {
                                                        // Reaching this line means all twelve lookups
                                                        // passed; the cast needs the layout's root to be a
                                                        // ConstraintLayout.
                                                        return new ExpandedListBinding((ConstraintLayout) root, headerLayout, leftIcon, centerIcon, rightIcon, listView, footerLayout, titleText, subtitleText, bodyText, captionText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
