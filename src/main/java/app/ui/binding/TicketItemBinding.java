package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.R;
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class TicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group collapsedGroup;

  @NonNull
  public final Group temporaryGroup;

  @NonNull
  public final Group expandedGroup;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView cashOutText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView payLabelText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView ticketNumberText;

  @NonNull
  public final TextView ticketCode;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final EvtaVioExpandedView expandedView;

  @NonNull
  public final View clickArea;

  public TicketItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group collapsedGroup, @NonNull Group temporaryGroup, @NonNull Group expandedGroup, @NonNull ImageView arrowIcon, @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar, @NonNull RecyclerView itemsList, @NonNull TextView cashOutText, @NonNull TextView dateText, @NonNull TextView payLabelText, @NonNull TextView amountText, @NonNull TextView statusText, @NonNull TextView ticketNumberText, @NonNull TextView ticketCode, @NonNull TextView timeText, @NonNull EvtaVioExpandedView expandedView, @NonNull View clickArea) {
    this.rootView = rootView;
    this.collapsedGroup = collapsedGroup;
    this.temporaryGroup = temporaryGroup;
    this.expandedGroup = expandedGroup;
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.progressBar = progressBar;
    this.itemsList = itemsList;
    this.cashOutText = cashOutText;
    this.dateText = dateText;
    this.payLabelText = payLabelText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.ticketNumberText = ticketNumberText;
    this.ticketCode = ticketCode;
    this.timeText = timeText;
    this.expandedView = expandedView;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The ticket's active marker, which the row layout holds beside the views above. */
  @NonNull
  public View getActiveIndicator() {
    return rootView.findViewById(R.id.ticket_item_image_view_19);
  }
}
