/*
 * Binds a ConstraintLayout with two text views from one of three layouts. bindFirst, bindSecond
 * and bindThird each look up their own ids under an existing root and record variant 0, 1 or 2,
 * and bind forwards to bindFirst. Every factory checks its ids in order and throws a
 * NullPointerException naming the first one missing. A second constructor fixes the variant at 4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class RadioTextBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView textFirst;
    public final TextView textSecond;

    public RadioTextBinding(ConstraintLayout root, TextView textFirst, TextView textSecond, int variant) {
        this.variant = variant;
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * A RecyclerView second argument selects this overload instead of the first constructor. It
     * sets variant 4 and stores the two text views; the recycler view itself is not kept.
     */
    public RadioTextBinding(ConstraintLayout root, RecyclerView recyclerView, TextView textFirst, TextView textSecond) {
        this.variant = 4;
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RadioTextBinding bindFirst(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The radio button must exist for binding to succeed, but only the two text views are
            // stored.
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radioButton);
            if (radioButton == null) {
                id = R.id.radioButton;
                break missingId;
            }

            // texFIrst is the generated resource id as it stands. Changing the spelling here alone
            // would no longer compile against R.
            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, R.id.texFIrst);
            if (textFirst == null) {
                id = R.id.texFIrst;
                break missingId;
            }

            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSecond);
            if (textSecond == null) {
                id = R.id.textSecond;
                break missingId;
            }

            // rootView is cast rather than looked up, so it must itself be a ConstraintLayout.
            return new RadioTextBinding((ConstraintLayout) rootView, textFirst, textSecond, 0);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @NonNull
    public static RadioTextBinding bindSecond(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This view is checked only for presence. textFirst then comes from title_label and
            // textSecond from layout_item_layout_title.
            View requiredView = ViewBindings.findChildViewById(rootView, R.id.layout_ticket_multibet_view_3);
            if (requiredView == null) {
                id = R.id.layout_ticket_multibet_view_3;
                break missingId;
            }

            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_label);
            if (textFirst == null) {
                id = R.id.title_label;
                break missingId;
            }

            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.layout_item_layout_title);
            if (textSecond == null) {
                id = R.id.layout_item_layout_title;
                break missingId;
            }

            return new RadioTextBinding((ConstraintLayout) rootView, textFirst, textSecond, 1);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @NonNull
    public static RadioTextBinding bindThird(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only two text ids are needed. If text_view is missing, text_view2 is never looked up
            // and the message names text_view.
            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view);
            if (textFirst == null) {
                id = R.id.text_view;
                break missingId;
            }

            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view2);
            if (textSecond == null) {
                id = R.id.text_view2;
                break missingId;
            }

            return new RadioTextBinding((ConstraintLayout) rootView, textFirst, textSecond, 2);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /** bindFirst under the name the ticket tabs and market rows call it by. */
    @NonNull
    public static RadioTextBinding bind(@NonNull View rootView) {
        // Callers of bind get variant 0 and the same exceptions as bindFirst.
        return bindFirst(rootView);
    }
}
