/*
 * Pairs a ConstraintLayout root with one Group and one TextView found inside it, plus an int
 * telling which layout supplied them. It neither inflates nor looks up views, so callers construct
 * it from references they already hold.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupTextBinding2 implements ViewBinding {
    // Tells which layout this shared binding was built for.
    public final int variant;
    public final ConstraintLayout root;
    public final Group group;
    public final TextView textView;

    public GroupTextBinding2(ConstraintLayout root, Group group, TextView textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.group = group;
        this.textView = textView;
    }

    /**
     * Every variant, known or not, yields the same root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
