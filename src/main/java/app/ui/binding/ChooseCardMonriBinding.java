/*
 * Binds the card-choosing layout into the widget that hosts it. inflate inflates the layout, adds
 * it to the given parent at once, then looks up sixteen child views in a fixed order and keeps
 * twelve of them, together with the root, in final fields. The first missing view stops the
 * lookups and raises a NullPointerException naming it. getRoot only returns the root.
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

import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget;

public final class ChooseCardMonriBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout cardRow;

    /**
     * Holds the view with id layout_card_image_image.
     */
    public final ImageView brandLogo;

    /**
     * Holds the view with id layout_card_image_second_image.
     */
    public final ImageView cardIcon;

    /**
     * Holds the view with id arrow_image.
     */
    public final ImageView closeIcon;

    public final RecyclerView cardsList;

    public final ConstraintLayout cardsContainer;

    /**
     * Holds the view with id layout_card_image_text.
     */
    public final TextView actionText;

    /**
     * Holds the view with id tv_error. errorText holds the separate view with id error_text.
     */
    public final TextView amountText;

    public final TextView errorText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Takes the views in the order inflate passes them and stores each one as given without any
     * check, so an instance built by hand can carry nulls.
     */
    public ChooseCardMonriBinding(ConstraintLayout rootView,
            ConstraintLayout cardRow, ImageView brandLogo,
            ImageView cardIcon, ImageView closeIcon,
            RecyclerView cardsList, ConstraintLayout cardsContainer,
            TextView actionText, TextView amountText,
            TextView errorText, TextView statusText,
            TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.cardRow = cardRow;
        this.brandLogo = brandLogo;
        this.cardIcon = cardIcon;
        this.closeIcon = closeIcon;
        this.cardsList = cardsList;
        this.cardsContainer = cardsContainer;
        this.actionText = actionText;
        this.amountText = amountText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ChooseCardMonriBinding inflate(LayoutInflater inflater,
            AutocompleteChooseCardMonriWidget parent) {
        // The inflate call passes attachToRoot false, so the addView below is the only attachment.
        View root = inflater.inflate(R.layout.layout_choose_card_monri, parent, false);
        // The root is added to parent before any lookup, so it stays attached to the widget even
        // when a later lookup throws.
        parent.addView(root);
        // id always holds the id being looked up, so after a break the exception names the view
        // that was missing.
        int id = R.id.card_row;
        missingId: {
            ConstraintLayout cardRow = ViewBindings.findChildViewById(root, id);
            if (cardRow == null) {
                break missingId;
            }

            // The views with ids root and header, and later hint_text and second_image2, must
            // exist for inflate to succeed but are not kept.
            id = R.id.root;
            ConstraintLayout footer = ViewBindings.findChildViewById(root, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(root, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.layout_card_image_image;
            ImageView brandLogo = ViewBindings.findChildViewById(root, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = R.id.layout_card_image_second_image;
            ImageView cardIcon = ViewBindings.findChildViewById(root, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView closeIcon = ViewBindings.findChildViewById(root, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.cards_list;
            RecyclerView cardsList = ViewBindings.findChildViewById(root, id);
            if (cardsList == null) {
                break missingId;
            }

            id = R.id.cards_container;
            ConstraintLayout cardsContainer = ViewBindings.findChildViewById(root, id);
            if (cardsContainer == null) {
                break missingId;
            }

            id = R.id.layout_card_image_text;
            TextView actionText = ViewBindings.findChildViewById(root, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView amountText = ViewBindings.findChildViewById(root, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(root, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.status_label;
            TextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.subtitle_label;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(root, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.title_label;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.second_image2;
            ImageView iconBackground = ViewBindings.findChildViewById(root, id);
            if (iconBackground != null) {
                // Reached only when all sixteen lookups return views.
                return new ChooseCardMonriBinding((ConstraintLayout) root, cardRow, brandLogo,
                    cardIcon, closeIcon, cardsList, cardsContainer, actionText, amountText, errorText,
                    statusText, subtitleText, titleText);
            }
        }
        // Reached only through a break, with id still set to the view that failed.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
