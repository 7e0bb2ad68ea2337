package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * One day's row of the availability periods list (app.limit3.LimitPeriodAdapter builds it):
 * the current period (status icon, text, weekly repeat) and the next one, under the names the
 * adapter reads.
 */
public final class LimitPeriodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /** The current period's weekly-repeat mark, the next period, its weekly-repeat mark. */
    public final Group footerView;
    public final Group headerView;
    public final Group firstButton;
    /** The current and the next period's status icons, the next period's repeat icon, the edit icon. */
    public final ImageView secondButton;
    public final ImageView progressBar;
    public final ImageView listView;
    public final ImageView tabFilter;
    /** The day, the current period's text, the next period's text and when it takes effect. */
    public final TextView titleView;
    public final TextView filterWidget;
    public final TextView exclusionWidget;
    public final TextView subtitleView;
    /** The status-coloured background. */
    public final View dividerView;

    public LimitPeriodBinding(@NonNull ConstraintLayout rootView, Group footerView, Group headerView, Group firstButton,
            ImageView secondButton, ImageView progressBar, ImageView listView, ImageView tabFilter,
            TextView titleView, TextView filterWidget, TextView exclusionWidget, TextView subtitleView,
            View dividerView) {
        this.rootView = rootView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressBar = progressBar;
        this.listView = listView;
        this.tabFilter = tabFilter;
        this.titleView = titleView;
        this.filterWidget = filterWidget;
        this.exclusionWidget = exclusionWidget;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
