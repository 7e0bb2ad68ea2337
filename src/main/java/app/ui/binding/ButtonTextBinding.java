package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Shared by several layouts. The variant is only recorded, because every layout here has a
 * ConstraintLayout root.
 */
public final class ButtonTextBinding implements ViewBinding {
    // Tells which layout this shared binding was built for.
    public final int variant;
    public final ConstraintLayout root;
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ButtonTextBinding(ConstraintLayout root, Button button, TextView firstText, TextView secondText,
            TextView thirdText, int variant) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Both branches return root, so the variant never changes the result.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    // Names the profile popup and the net-profit dialog use for the three texts, in constructor
    // order: label, value, hint.

    public final TextView getLabel() {
        return firstText;
    }

    public final TextView getValue() {
        return secondText;
    }

    public final TextView getHint() {
        return thirdText;
    }
}
