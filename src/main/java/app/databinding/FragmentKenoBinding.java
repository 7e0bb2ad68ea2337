package app.databinding;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.StatefulItemBinding;
import app.ui.binding.WebCardBinding;

/**
 * View binding of the keno options screen (KenoFragment2): the header card with the draw page,
 * the two toggle keyboards (how many numbers, how many games) and the four play buttons.
 * The fragment looks the views up itself and builds it.
 */
public final class FragmentKenoBinding implements ViewBinding {
    public final ScrollView root;
    public final Button eventView;
    public final Button liveView;
    public final Button topView;
    public final Button favoritesView;
    public final WebCardBinding webView;
    /** The numbers keyboard. */
    public final StatefulItemBinding subtitleText;
    /** The games keyboard. */
    public final StatefulItemBinding amountText;
    public final TextView dateText;
    public final TextView timeText;

    public FragmentKenoBinding(ScrollView root, Button eventView, Button liveView, Button topView,
            Button favoritesView, WebCardBinding webView, StatefulItemBinding subtitleText,
            StatefulItemBinding amountText, TextView dateText, TextView timeText) {
        this.root = root;
        this.eventView = eventView;
        this.liveView = liveView;
        this.topView = topView;
        this.favoritesView = favoritesView;
        this.webView = webView;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    /** The numbers keyboard under the name KenoToggleClickListener uses. */
    @NonNull
    public StatefulItemBinding getKenoToggleButtons1() {
        return subtitleText;
    }

    /** The games keyboard under the name KenoToggleClickListener uses. */
    @NonNull
    public StatefulItemBinding getKenoToggleButtons2() {
        return amountText;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
