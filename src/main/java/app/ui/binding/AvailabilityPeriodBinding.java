package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget;

/**
 * View binding of the availability period dialog (layout dialog_availability_period, built by
 * app.availability.AvailabilityPeriodDialog), under the names the dialog reads.
 */
public final class AvailabilityPeriodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /** Cancel and set. */
    public final Button headerView;
    public final Button buttonView;
    public final ProgressBar progressBar;
    /** The inactive-all-day and the time-frame sections. */
    public final Group groupContent2;
    public final Group groupContent3;
    /** The three options' touch areas: active all day, inactive all day, time frame. */
    public final View firstButton;
    public final View secondButton;
    public final View donateButton;
    /** Repeat every week, of the inactive and of the time-frame option. */
    public final SwitchCompat switchView;
    public final SwitchCompat scrollView;
    /** The day's title. */
    public final TextView feeText;
    /** The repeat labels of the time-frame and of the inactive option. */
    public final TextView titleText;
    public final TextView bodyText;
    /** "From:" and "To:". */
    public final TextView amountText;
    public final TextView monriCardsView;
    /** The three options' labels. */
    public final TextView rowWidget;
    public final TextView webView;
    public final TextView lorvaNorView;
    /** The chosen time frame. */
    public final TextView hintText;
    /** Start and end hour. */
    public final ChooseTimeWidget phoneNumbersView;
    public final ChooseTimeWidget welbeViaView;
    /** The three options' selection marks. */
    public final View checkBox;
    public final View timeStartView;
    public final View timeEndView;

    public AvailabilityPeriodBinding(@NonNull ConstraintLayout rootView, Button headerView, ProgressBar progressBar,
            Button buttonView, Group groupContent2, Group groupContent3, View firstButton, View secondButton,
            View donateButton, SwitchCompat switchView, SwitchCompat scrollView, TextView feeText,
            TextView titleText, TextView bodyText, TextView amountText, TextView monriCardsView,
            TextView rowWidget, TextView webView, TextView lorvaNorView, TextView hintText,
            ChooseTimeWidget phoneNumbersView, ChooseTimeWidget welbeViaView, View checkBox,
            View timeStartView, View timeEndView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.buttonView = buttonView;
        this.groupContent2 = groupContent2;
        this.groupContent3 = groupContent3;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.donateButton = donateButton;
        this.switchView = switchView;
        this.scrollView = scrollView;
        this.feeText = feeText;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.amountText = amountText;
        this.monriCardsView = monriCardsView;
        this.rowWidget = rowWidget;
        this.webView = webView;
        this.lorvaNorView = lorvaNorView;
        this.hintText = hintText;
        this.phoneNumbersView = phoneNumbersView;
        this.welbeViaView = welbeViaView;
        this.checkBox = checkBox;
        this.timeStartView = timeStartView;
        this.timeEndView = timeEndView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
