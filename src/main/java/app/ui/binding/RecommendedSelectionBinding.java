package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.R;

/**
 * View binding of one recommended selection card (layout item_recommended_selection), under the
 * names recommended.selection.RecommendedSelectionAdapter reads.
 */
public final class RecommendedSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /** The card (its background shows whether the selection is on the ticket; a tap toggles it). */
    public final View groupView;
    /** The region flag. */
    public final ImageView dividerView;
    /** League, away team, home team. */
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView titleText;
    /** Start date and start time. */
    public final TextView timeText;
    public final TextView iconView;
    /** The price. */
    public final TextView imageView;
    /** "market > selection". */
    public final TextView amountText;

    private RecommendedSelectionBinding(@NonNull ConstraintLayout rootView, View groupView, ImageView dividerView,
            TextView subtitleText, TextView dateText, TextView titleText, TextView timeText, TextView iconView,
            TextView imageView, TextView amountText) {
        this.rootView = rootView;
        this.groupView = groupView;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.iconView = iconView;
        this.imageView = imageView;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendedSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommended_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecommendedSelectionBinding((ConstraintLayout) root,
                root.findViewById(R.id.recommended_selection_card),
                root.findViewById(R.id.recommended_selection_flag),
                root.findViewById(R.id.recommended_selection_league),
                root.findViewById(R.id.recommended_selection_away),
                root.findViewById(R.id.recommended_selection_home),
                root.findViewById(R.id.recommended_selection_date),
                root.findViewById(R.id.recommended_selection_time),
                root.findViewById(R.id.recommended_selection_price),
                root.findViewById(R.id.recommended_selection_market));
    }
}
