/*
 * Wraps an app bar as a ViewBinding: an AppBarLayout root with one ImageView and one TextView.
 * bind() finds the children under an existing root, checks that a card child also exists, and
 * builds the holder. The getters hand other screens the same two views under their own names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class AppBarBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class it was built for
    public final int variant;
    public final ImageView logoImage;
    public final TextView titleText;
    public final AppBarLayout appBar;

    /** An app bar bound by hand (variant 0, as bind() builds it). */
    public AppBarBinding(AppBarLayout appBar, ImageView logoImage, TextView titleText) {
        this(appBar, logoImage, titleText, 0);
    }

    /**
     * Stores the views as given, without null checks; only bind() checks that they exist.
     */
    public AppBarBinding(AppBarLayout appBar, ImageView logoImage, TextView titleText, int variant) {
        this.variant = variant;
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.appBar;
    }

    /**
     * Checks button_back, app_bar_card and use_generic_terms in that order, setting id before each
     * lookup so the exception names the first missing one. The card only has to exist and is not
     * kept. rootView itself must be an AppBarLayout or the cast throws ClassCastException.
     */
    public static AppBarBinding bind(View rootView) {
        int id = R.id.button_back;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.button_back);
        if (logoImage != null) {
            id = R.id.app_bar_card;
            if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.app_bar_card)) != null) {
                id = R.id.use_generic_terms;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.use_generic_terms);
                if (titleText != null) {
                    return new AppBarBinding((AppBarLayout) rootView, logoImage, titleText, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The app bar's back / close view. */
    public final ImageView getCloseButton() {
        return logoImage;
    }

    // The donation screen's names for the title and the close view.
    public final TextView getDonateTitle() {
        return titleText;
    }

    /**
     * Returns the same ImageView as getCloseButton.
     */
    public final ImageView getDonateButtonsTopDivider() {
        return logoImage;
    }
}
