/*
 * Binds a ConstraintLayout with a text, a subtitle and a divider view. inflate creates the pair
 * layout, checks the three children in order and passes variant 1. A second constructor, which
 * takes the divider first, always sets variant 2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class TextPairBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView text;
    public final TextView subtitle;
    public final View divider;

    /**
     * Parameters come in the order text, subtitle, divider here, and divider, text, subtitle in
     * the other constructor. The argument count decides which one a call reaches: five with
     * variant, four without.
     */
    public TextPairBinding(ConstraintLayout root, TextView text, TextView subtitle, View divider, int variant) {
        this.variant = variant;
        this.root = root;
        this.text = text;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.layout_text_pair, parent, false);
        // The cast happens before any lookup, so a wrong root type throws ClassCastException even
        // if all the children exist.
        ConstraintLayout root = (ConstraintLayout) rootView;

        int id;
        missingId:
        {
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.layout_text_pair_text);
            if (text == null) {
                id = R.id.layout_text_pair_text;
                break missingId;
            }

            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view94);
            if (subtitle == null) {
                id = R.id.text_view94;
                break missingId;
            }

            // The divider can be any View type; only its presence is required.
            View divider = ViewBindings.findChildViewById(rootView, R.id.layout_navigation_view_4);
            if (divider == null) {
                id = R.id.layout_navigation_view_4;
                break missingId;
            }

            return new TextPairBinding(root,text, subtitle, divider, 1);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    public TextPairBinding(ConstraintLayout root, View divider, TextView text, TextView subtitle) {
        // The variant is fixed at 2, so bindings built this way can be told apart from inflate's
        // variant 1.
        this.variant = 2;
        this.root = root;
        this.divider = divider;
        this.text = text;
        this.subtitle = subtitle;
    }
}
