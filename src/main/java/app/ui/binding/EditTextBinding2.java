/*
 * Pairs a ConstraintLayout root with a SharedCustomEditText2 and has no inflate method, so callers
 * pass in views they have already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

public final class EditTextBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    public final SharedCustomEditText2 editText;

    public EditTextBinding2(ConstraintLayout rootView, SharedCustomEditText2 editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
