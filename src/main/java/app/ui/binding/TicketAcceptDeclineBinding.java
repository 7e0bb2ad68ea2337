package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class TicketAcceptDeclineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView maxWinningsLabel;

  @NonNull
  public final TextView maxWinningsValue;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView ticketIdValue;

  @NonNull
  public final TextView ticketIdLabel;

  @NonNull
  public final TextView totalOddLabel;

  @NonNull
  public final TextView maxPriceValue;

  @NonNull
  public final TextView totalStakeLabel;

  @NonNull
  public final TextView stakeValue;

  public TicketAcceptDeclineBinding(@NonNull ConstraintLayout rootView, @NonNull Button declineButton, @NonNull Button acceptButton, @NonNull TextView maxWinningsLabel, @NonNull TextView maxWinningsValue, @NonNull TextView subtitleText, @NonNull TextView ticketIdValue, @NonNull TextView ticketIdLabel, @NonNull TextView totalOddLabel, @NonNull TextView maxPriceValue, @NonNull TextView totalStakeLabel, @NonNull TextView stakeValue) {
    this.rootView = rootView;
    this.declineButton = declineButton;
    this.acceptButton = acceptButton;
    this.maxWinningsLabel = maxWinningsLabel;
    this.maxWinningsValue = maxWinningsValue;
    this.subtitleText = subtitleText;
    this.ticketIdValue = ticketIdValue;
    this.ticketIdLabel = ticketIdLabel;
    this.totalOddLabel = totalOddLabel;
    this.maxPriceValue = maxPriceValue;
    this.totalStakeLabel = totalStakeLabel;
    this.stakeValue = stakeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
