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

    /**
     * Binds an already inflated view. Only the text child is required, the root must be a
     * ConstraintLayout, and the result carries variant 8.
     */
    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131364043);
            if (text == null) {
                id = 2131364043;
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
        // With attachToRoot false, parent only supplies layout parameters and may be null; the
        // caller must add getRoot() to a container.
        View rootView = inflater.inflate(2131558774, parent, false);
        int id;
        missingId:
        {
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131364195);
            if (text == null) {
                id = 2131364195;
                break missingId;
            }

            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131364546);
            if (image == null) {
                id = 2131364546;
                break missingId;
            }

            // Variant 0 tells this layout apart from the compact one, which does the same two
            // lookups but yields variant 1.
            return new ItemTextBinding((ConstraintLayout) rootView, text, 0);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
    /** Inflates a compact layout that also requires an image view. */
    @NonNull
    public static ItemTextBinding inflateCompact(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Same lookups in the same order as inflate; only the layout and the variant differ.
        View rootView = inflater.inflate(2131558782, parent, false);
        int id;
        missingId:
        {
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131364195);
            if (text == null) {
                id = 2131364195;
                break missingId;
            }


            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131364546);
            if (image == null) {
                id = 2131364546;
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
        View rootView = inflater.inflate(2131558862, parent, false);
        // The root is cast before any lookup, so a root that isn't a ConstraintLayout fails with
        // ClassCastException even when the text view exists.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        missingId:
        {
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131364004);
            if (text == null) {
                id = 2131364004;
                break missingId;
            }

            return new ItemTextBinding(root, text, 3);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
