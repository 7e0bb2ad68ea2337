/*
 * Holds a ConstraintLayout root, a RecyclerView and a TextView, tagged by a variant number.
 * inflate() builds variant 1 from fragment_virtual_games, and getRoot() returns the same root
 * whatever the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
        // Both cases and the default return rootView.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    /** The virtual games screen (layout fragment_virtual_games): its title and its games grid; variant 1. */
    public static RecyclerLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(be.evvaria.meridianbet.R.layout.fragment_virtual_games, parent, false);
        // The view is inflated detached and added by hand when attachToParent is true; parent must
        // then be non-null, or addView throws NullPointerException.
        if (attachToParent) parent.addView(view);
        // Plain findViewById with no missing-view check, so an absent id leaves the field null
        // instead of stopping inflation.
        RecyclerView recyclerView = view.findViewById(be.evvaria.meridianbet.R.id.virtual_games_list);
        TextView labelView = view.findViewById(be.evvaria.meridianbet.R.id.virtual_games_label);
        return new RecyclerLabelBinding((ConstraintLayout) view, recyclerView, labelView, 1);
    }
}
