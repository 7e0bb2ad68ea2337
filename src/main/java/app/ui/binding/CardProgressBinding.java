/*
 * Holds a root and three child slots for several different layouts, and tags each instance with a
 * variant number that tells which layout filled the untyped fields. inflate builds variant 3 from
 * the card-progress layout, and bind builds variant 9 from an existing view. The hand-called
 * constructors build variants 7 and 11, and the general constructor takes any variant. getRoot and
 * the typed getters cast the stored objects back to the concrete types of one particular variant,
 * so a getter used on another variant can throw ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.progress.Progress;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardProgressBinding implements ViewBinding {
    // Identifies the layout this binding was created for; the child fields hold different views per layout.
    public final int variant;

    /**
     * For variant 7 this holds the ConstraintLayout argument, but getRoot returns the card
     * instead.
     */
    public final ViewGroup rootView;

    public final View progress;

    /**
     * Holds a WebView for variant 3, a TextView for variant 9, an ImageView for variant 7 and the
     * old-email widget for variant 11.
     */
    public final Object webView;

    /**
     * Holds an ImageView for variant 3, the MaterialCardView for variant 9, a CardView for variant
     * 7 and the new-email widget for variant 11.
     */
    public final Object workerImage;

    public CardProgressBinding(ViewGroup rootView, Object workerImage, View progress, Object webView,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.workerImage = workerImage;
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * Fixes variant 7, for which getRoot returns this CardView argument rather than rootView.
     */
    public CardProgressBinding(CardView workerImage, ImageView progress, ImageView webView,
            ConstraintLayout rootView) {
        variant = 7;
        this.workerImage = workerImage;
        this.progress = progress;
        this.webView = webView;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        // Each case casts to the root type its variant stores, so a variant passed to the general
        // constructor with a different root type makes the cast throw ClassCastException. Variant
        // 7 is the only case that returns workerImage instead of rootView. Unknown variants fall
        // to the ConstraintLayout cast.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (NestedCoordinatorLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            case 7:
                return (CardView) workerImage;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (ConstraintLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public static CardProgressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies only layout parameters, so the returned root is not attached to it.
        View root = inflater.inflate(R.layout.layout_card_progress, parent, false);
        // id tracks the lookup in progress, so the exception after the block names the first view
        // that was missing.
        int id = R.id.worker_image;
        missingId: {
            ImageView workerImage = ViewBindings.findChildViewById(root, id);
            if (workerImage == null) {
                break missingId;
            }

            id = R.id.progress;
            Progress progress = ViewBindings.findChildViewById(root, id);
            if (progress == null) {
                break missingId;
            }

            // text_progress must be present for inflate to succeed but is not stored.
            id = R.id.text_progress;
            TextView textProgress = ViewBindings.findChildViewById(root, id);
            if (textProgress == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(root, id);
            if (webView != null) {
                // Through the general constructor, workerImage gets the image view, progress gets
                // the Progress view and webView gets the WebView, which is the layout getWebview
                // expects.
                return new CardProgressBinding((ConstraintLayout) root, workerImage, progress, webView, 3);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Unlike inflate, bind searches a view that already exists and casts it to ConstraintLayout,
     * so the view passed in must be one.
     */
    public static CardProgressBinding bind(View root) {
        int id = R.id.card_view;
        missingId: {
            MaterialCardView cardView = ViewBindings.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // content_layout is checked for presence only and then dropped.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.layout_card_progress_image_view;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView != null) {
                // Here the card goes into workerImage, the image into progress and the title text
                // into webView, under variant 9, whose getRoot case casts rootView to
                // ConstraintLayout.
                return new CardProgressBinding((ConstraintLayout) root, cardView, imageView, textView, 9);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Names the small dialogs and forms use for what the (ViewGroup, Object, View, Object, int)
    // constructor stores: card its second argument, icon its third, content its fourth.

    public final Object getCard() {
        return workerImage;
    }

    public final View getIcon() {
        return progress;
    }

    public final Object getContent() {
        return webView;
    }

    /** The web view of the inflated layout (variant 3). */
    public final WebView getWebview() {
        // The cast succeeds for variant 3. For variant 7, where webView holds an ImageView, it
        // throws ClassCastException.
        return (WebView) webView;
    }

    /**
     * The change-email fields (variant 11): the new email (card), the old email (content) and the
     * repeated new email (icon), in their own ConstraintLayout (container).
     */
    public CardProgressBinding(ConstraintLayout emailFields,
            be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget newEmail,
            be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget oldEmail,
            be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget repeatNewEmail) {
        // Because the widgets are spread over the three untyped slots, getCard returns the new
        // email, getContent the old email and getIcon the repeated new email for this variant.
        this.variant = 11;
        this.rootView = emailFields;
        this.workerImage = newEmail;
        this.webView = oldEmail;
        this.progress = repeatNewEmail;
    }

    /** The root of the binding's views (the change-email fields' layout). */
    public final ViewGroup getContainer() {
        return rootView;
    }

    // The donation screen's names (variant 4: its app bar, the list of funds and the list title).
    public final View getDonateFundsList() {
        return progress;
    }

    public final Object getDonateFundsHeader() {
        return webView;
    }

    public final Object getDonationHeader() {
        return workerImage;
    }

    // The home casino game card's names (variant 7: app.home.HomeCasinoGameAdapter).
    public final ConstraintLayout getContentLayout() {
        // This cast and the two below match variant 7, whose constructor takes a ConstraintLayout
        // root and ImageViews for progress and webView.
        return (ConstraintLayout) rootView;
    }

    public final ImageView getMainImage() {
        return (ImageView) progress;
    }

    public final ImageView getBadgeImage() {
        return (ImageView) webView;
    }
}
