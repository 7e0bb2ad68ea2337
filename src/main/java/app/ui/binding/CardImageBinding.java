/*
 * Holds typed references to an image card's views, built by one of three static factories that
 * look up required child views by id and throw when one is missing. bind and bindAlternate attach
 * to an existing view tree, while inflate first creates the tree from a layout. Each factory
 * passes its own variant number (5, 6 or 1), so a built object records which factory made it. All
 * fields are final and are set once in a constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding implements ViewBinding {
    /**
     * The factories here pass 5 from bind, 6 from bindAlternate and 1 from inflate.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView text;
    public final ImageView secondImage;

    /**
     * The two constructors take the same types in a different order: image, secondImage, text here
     * and image, text, secondImage below. Any call matches exactly one of them by its argument
     * types, and all three factories here use the second one.
     */
    public CardImageBinding(ConstraintLayout root, ImageView image, ImageView secondImage, TextView text, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.secondImage = secondImage;
        this.text = text;
    }

    public CardImageBinding(ConstraintLayout root, ImageView image, TextView text, ImageView secondImage, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.text = text;
        this.secondImage = secondImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        // Holds the id of the first view found missing. The labeled block is left with break as
        // soon as one lookup returns null, so the later lookups are skipped.
        int id;
        missingId:
        {
            // The card, caption and content layout are looked up only to require that they are
            // present. The binding keeps image, secondImage and text, and uses rootView itself as
            // root.
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (card == null) {
                id = R.id.card_view;
                break missingId;
            }

            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bank_picker_icon);
            if (image == null) {
                id = R.id.bank_picker_icon;
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (root == null) {
                id = R.id.content_layout;
                break missingId;
            }

            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_62d);
            if (secondImage == null) {
                id = R.id.image_view_62d;
                break missingId;
            }

            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (caption == null) {
                id = R.id.tv_title;
                break missingId;
            }

            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_9ac);
            if (text == null) {
                id = R.id.text_view_9ac;
                break missingId;
            }

            // Reached only when all six lookups succeed. rootView must itself be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new CardImageBinding((ConstraintLayout) rootView, image, text, secondImage, 5);
        }

        // getResourceName turns the integer id into its package:type/entry name, so a missing
        // caption gives a message ending in :id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
    @NonNull
    public static CardImageBinding bindAlternate(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selection_top_icon);
            if (image == null) {
                id = R.id.selection_top_icon;
                break missingId;
            }

            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selection_top_icon_b);
            if (secondImage == null) {
                id = R.id.selection_top_icon_b;
                break missingId;
            }

            // rootView is cast directly rather than looked up, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.selection_title);
            if (text == null) {
                id = R.id.selection_title;
                break missingId;
            }

            return new CardImageBinding(root, image, text, secondImage, 6);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the new view is not added to parent. When parent is non-null
        // it only supplies layout parameters, and the caller attaches the returned root itself.
        View rootView = inflater.inflate(R.layout.layout_card_image, parent, false);
        int id;
        missingId:
        {
            ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root);
            if (root == null) {
                id = R.id.root;
                break missingId;
            }

            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.layout_card_image_image);
            if (image == null) {
                id = R.id.layout_card_image_image;
                break missingId;
            }

            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.layout_card_image_second_image);
            if (secondImage == null) {
                id = R.id.layout_card_image_second_image;
                break missingId;
            }

            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.layout_card_image_text);
            if (text == null) {
                id = R.id.layout_card_image_text;
                break missingId;
            }

            // Both second-image ids must exist, but the binding's secondImage is second_image2.
            // layout_card_image_second_image and root are only checked, not stored.
            ImageView secondImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image2);
            if (secondImage2 == null) {
                id = R.id.second_image2;
                break missingId;
            }

            return new CardImageBinding((ConstraintLayout) rootView, image, text, secondImage2, 1);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
