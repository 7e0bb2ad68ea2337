/*
 * Holds the views of a layout with two buttons and two text views. Instances come either from
 * inflate, which inflates the button-pair layout and requires eight child views to exist, or from
 * a caller who passes the views and a variant number. getRoot hands the root ConstraintLayout back
 * to the view-binding machinery, and the getters give the dialogs' names for the stored fields.
 * All fields are final, so a binding keeps the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class ButtonPairBinding implements ViewBinding {
    // Identifies the layout this binding was created for.
    public final int variant;

    /**
     * The view getRoot returns. inflate fills it with the inflated layout's top element cast to
     * ConstraintLayout, so that element must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final Button primaryBtn;

    public final Button secondaryBtn;

    /**
     * After inflate this holds the view with id title, which getPrimaryLabel returns.
     */
    public final TextView tvPlayerGamesBet;

    /**
     * After inflate this holds the view with id message, which getSecondaryLabel returns.
     */
    public final TextView tvPlayerGamesBetCount;

    public ButtonPairBinding(ConstraintLayout rootView, Button primaryBtn,
            Button secondaryBtn, TextView tvPlayerGamesBet,
            TextView tvPlayerGamesBetCount, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
        this.tvPlayerGamesBet = tvPlayerGamesBet;
        this.tvPlayerGamesBetCount = tvPlayerGamesBetCount;
    }

    @Override
    public final View getRoot() {
        // Variant 0 and every other value return the same stored root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the inflater uses parent only for layout parameters and does
        // not add the view to it, so the caller must attach getRoot itself.
        View root = inflater.inflate(R.layout.layout_button_pair, parent, false);
        // id is reassigned before each lookup, so when a lookup misses and breaks out of the
        // block, id still holds the missing view's id. For example, if primary_btn is found but
        // secondary_btn is not, the exception names secondary_btn.
        int id = R.id.primary_btn;
        missingId: {
            Button primaryBtn = ViewBindings.findChildViewById(root, id);
            if (primaryBtn == null) {
                break missingId;
            }

            id = R.id.secondary_btn;
            Button secondaryBtn = ViewBindings.findChildViewById(root, id);
            if (secondaryBtn == null) {
                break missingId;
            }

            // This view, the next one and the two line views further down must all exist for
            // inflate to succeed, although the binding stores none of them.
            id = R.id.layout_account_verification_image_view_2;
            ImageView settings = ViewBindings.findChildViewById(root, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.layout_account_verification_constraint_layout_3;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(root, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView tvPlayerGamesBet = ViewBindings.findChildViewById(root, id);
            if (tvPlayerGamesBet == null) {
                break missingId;
            }

            id = R.id.message;
            TextView tvPlayerGamesBetCount = ViewBindings.findChildViewById(root, id);
            if (tvPlayerGamesBetCount == null) {
                break missingId;
            }

            id = R.id.layout_account_verification_view_6;
            View viewBottomLine = ViewBindings.findChildViewById(root, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.layout_account_verification_view_7;
            View viewTopLine = ViewBindings.findChildViewById(root, id);
            if (viewTopLine != null) {
                // Reached only when all eight lookups return views, and the result always carries
                // variant 1.
                return new ButtonPairBinding((ConstraintLayout) root, primaryBtn, secondaryBtn,
                    tvPlayerGamesBet, tvPlayerGamesBetCount, 1);
            }
        }
        // Reached only through a break. getResourceName turns the numeric id into the resource's
        // full name for the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Names the two-button dialogs use: the buttons and the two texts, in constructor order.

    public final Button getPrimaryButton() {
        return primaryBtn;
    }

    public final Button getSecondaryButton() {
        return secondaryBtn;
    }

    public final TextView getPrimaryLabel() {
        return tvPlayerGamesBet;
    }

    public final TextView getSecondaryLabel() {
        return tvPlayerGamesBetCount;
    }
}
