package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ticket recommender screen (app.rentemex.RecommenderFragment builds it from
 * its layout), under the names the screen reads.
 */
public final class RecommenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /** "Add all" (the current ticket's selections to the bet slip). */
    public final Button groupView;
    public final ConstraintLayout layoutEmptyScreen;
    /** The recommended selections. */
    public final RecyclerView imageView;
    /** Title, ticket counter, description, empty text, next, previous. */
    public final TextView iconView;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final int variant;

    public RecommenderBinding(@NonNull ConstraintLayout rootView, Button groupView, ConstraintLayout layoutEmptyScreen,
            RecyclerView imageView, TextView iconView, TextView dateText, TextView timeText, TextView titleText,
            TextView subtitleText, TextView amountText, int variant) {
        this.rootView = rootView;
        this.groupView = groupView;
        this.layoutEmptyScreen = layoutEmptyScreen;
        this.imageView = imageView;
        this.iconView = iconView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.variant = variant;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
