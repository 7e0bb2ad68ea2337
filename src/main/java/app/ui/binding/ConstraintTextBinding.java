/*
 * Pairs a ConstraintLayout root with one TextView label. It is built only through its constructor,
 * which stores both references as given, and getRoot exposes the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView label;

    public ConstraintTextBinding(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
