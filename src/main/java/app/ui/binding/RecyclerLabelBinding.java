package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Any int is accepted as the variant, and getRoot returns rootView whatever its value. The variant
 * only matters to callers that read the field.
 */
public final class RecyclerLabelBinding implements ViewBinding {

    public final int variant;

    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView labelView;

    public RecyclerLabelBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView labelView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }
}
