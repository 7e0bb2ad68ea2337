/*
 * Builds a one-text binding from four different layouts: bind attaches to an existing view, and
 * the three inflate methods first inflate their own layout. Each factory requires its ids in order
 * and throws, naming the first one missing. Only the text view is kept, and the variant field
 * records which factory ran: 8, 0, 1 or 3.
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

/**
 * Binding shared by several layouts made of a constraint root and one text view.
 */
public final class ItemTextBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView text;

    public ItemTextBinding(ConstraintLayout root, TextView text, int variant) {
        this.variant = variant;
        this.root = root;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Looks under rootView for or_panel_text. On success rootView itself is cast to
            // ConstraintLayout as root, which throws ClassCastException for any other root type.
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.or_panel_text);
            if (text == null) {
                id = R.id.or_panel_text;
                break missingId;
            }

            return new ItemTextBinding((ConstraintLayout) rootView, text, 8);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /** Inflates a layout that also requires an image view. */
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller must add getRoot() to a parent itself. parent only
        // supplies layout parameters when it is non-null.
        View rootView = inflater.inflate(R.layout.layout_item_text, parent, false);
        int id;
        missingId:
        {
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_label);
            if (text == null) {
                id = R.id.title_label;
                break missingId;
            }

            // The image must be present for the build to succeed, though only the text is stored.
            // A layout without second_image2 throws here even when title_label exists.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image2);
            if (image == null) {
                id = R.id.second_image2;
                break missingId;
            }

            return new ItemTextBinding((ConstraintLayout) rootView, text, 0);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
    /** Inflates a compact layout that also requires an image view. */
    @NonNull
    public static ItemTextBinding inflateCompact(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Runs the same checks as inflate against a different layout. The only other difference in
        // the result is variant 1 instead of 0.
        View rootView = inflater.inflate(R.layout.layout_item_text_2, parent, false);
        int id;
        missingId:
        {
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_label);
            if (text == null) {
                id = R.id.title_label;
                break missingId;
            }


            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image2);
            if (image == null) {
                id = R.id.second_image2;
                break missingId;
            }

            return new ItemTextBinding((ConstraintLayout) rootView, text, 1);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
    /** Inflates a layout that holds only the text view. */
    @NonNull
    public static ItemTextBinding inflateAlternate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.layout_item_text_3, parent, false);
        // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view exception.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        missingId:
        {
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_label);
            if (text == null) {
                id = R.id.subtitle_label;
                break missingId;
            }

            return new ItemTextBinding(root, text, 3);
        }

        // Reached only when subtitle_label is absent. getResourceName gives its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
