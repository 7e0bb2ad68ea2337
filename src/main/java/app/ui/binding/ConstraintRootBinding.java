/*
 * Wraps a single ConstraintLayout as a ViewBinding with no child references. It has no factory, so
 * callers build it from a view they already hold, and getRoot returns that same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }
}
