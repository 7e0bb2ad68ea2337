package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;

/**
 * View binding of the self-exclusion / time-out screen of the personal limits
 * (veltefen.ExclusionLimitsFragment builds it from its layout), under the names it reads.
 */
public final class ExclusionLimitsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final Button firstButton;
    public final ProgressBar progressBar;
    public final Button secondButton;
    /** The two sections' groups. */
    public final Group headerView;
    public final Group footerView;
    /** The app bar (title and close). */
    public final AppBarBinding thirdView;
    /** The header card. */
    public final CardProgressBinding exclusionWidget;
    /** The two period choosers. */
    public final ChooseExclusionWidget tabFilter;
    public final ChooseExclusionWidget dividerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView filterWidget;

    public ExclusionLimitsBinding(@NonNull ConstraintLayout rootView, Button firstButton, ProgressBar progressBar,
            Button secondButton, Group headerView, Group footerView, AppBarBinding thirdView,
            CardProgressBinding exclusionWidget, ChooseExclusionWidget tabFilter, TextView titleView,
            TextView subtitleView, TextView filterWidget, ChooseExclusionWidget dividerView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.progressBar = progressBar;
        this.secondButton = secondButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.thirdView = thirdView;
        this.exclusionWidget = exclusionWidget;
        this.tabFilter = tabFilter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.filterWidget = filterWidget;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
