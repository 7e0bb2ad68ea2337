/*
 * Pairs a ConstraintLayout root with the CustomEditText inside it as a ViewBinding. The
 * constructor stores both without checks, and there is no factory to look the field up.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CustomEditText;

public final class InputFieldBinding implements ViewBinding {
    public final CustomEditText inputField;
    public final ConstraintLayout rootLayout;

    public InputFieldBinding(ConstraintLayout rootLayout, CustomEditText inputField) {
        this.rootLayout = rootLayout;
        this.inputField = inputField;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
