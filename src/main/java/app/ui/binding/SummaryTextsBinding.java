/*
 * Binds six text views inside an existing ConstraintLayout. bind looks them up one by one from
 * first to sixth and stops at the first missing one with a NullPointerException that names it.
 * Otherwise it returns a binding tagged as variant 1. Only the fourth id is taken from R, and the
 * others are used exactly as written.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class SummaryTextsBinding implements ViewBinding {
    // Identifies the layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootView;

    public final TextView firstText;

    public final TextView fifthText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView sixthText;

    public final TextView thirdText;

    /**
     * Parameters run from first to sixth, while the fields are declared in another order. Only the
     * parameter order matters to callers.
     */
    public SummaryTextsBinding(ConstraintLayout rootView, TextView firstText,
            TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText,
            TextView sixthText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    public final View getRoot() {
        // Variant 0 and every other value return the same root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Nothing is inflated here. rootView must already contain the six views and must be a
     * ConstraintLayout, or the cast on return throws ClassCastException.
     */
    public static SummaryTextsBinding bind(View rootView) {
        // id always holds the id last tried, so if, for example, the third lookup fails, the
        // message names the third id.
        int id = 2131363854;
        missingId: {
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131363972;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131363973;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.casino_min_label;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131363992;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131364039;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            // Reached only when all six lookups return views.
            return new SummaryTextsBinding((ConstraintLayout) rootView, firstText, secondText,
                thirdText, fourthText, fifthText, sixthText, 1);
        }
        // getResourceName resolves the id through rootView's resources, and an id those resources
        // do not know makes it throw Resources.NotFoundException instead.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
