package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget;

/**
 * View binding of the expanded ticket with its cash-out keypad (layout ticket_expanded), which TicketExpandedView inflates into itself.
 */
public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final RecyclerView expandedItems;

  @NonNull
  public final TextView payinText;

  @NonNull
  public final TextView totalOddText;

  @NonNull
  public final TextView payoutText;

  @NonNull
  public final Button cashOutButton;

  @NonNull
  public final Button repeatButton;

  @NonNull
  public final TicketAutoCashWidget autoCashWidget;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NumericTicketKeyboardWidget keyboard;

  public KeyboardBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull ImageView imageExpand, @NonNull RecyclerView expandedItems, @NonNull TextView payinText, @NonNull TextView totalOddText, @NonNull TextView payoutText, @NonNull Button cashOutButton, @NonNull Button repeatButton, @NonNull TicketAutoCashWidget autoCashWidget, @NonNull ProgressBar progress, @NonNull NumericTicketKeyboardWidget keyboard) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.imageExpand = imageExpand;
    this.expandedItems = expandedItems;
    this.payinText = payinText;
    this.totalOddText = totalOddText;
    this.payoutText = payoutText;
    this.cashOutButton = cashOutButton;
    this.repeatButton = repeatButton;
    this.autoCashWidget = autoCashWidget;
    this.progress = progress;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticket_expanded_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_expand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_items;
      RecyclerView expandedItems = ViewBindings.findChildViewById(rootView, id);
      if (expandedItems == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_payin;
      TextView payinText = ViewBindings.findChildViewById(rootView, id);
      if (payinText == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_total_odd;
      TextView totalOddText = ViewBindings.findChildViewById(rootView, id);
      if (totalOddText == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_payout;
      TextView payoutText = ViewBindings.findChildViewById(rootView, id);
      if (payoutText == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_cash_out;
      Button cashOutButton = ViewBindings.findChildViewById(rootView, id);
      if (cashOutButton == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_repeat;
      Button repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_auto_cash;
      TicketAutoCashWidget autoCashWidget = ViewBindings.findChildViewById(rootView, id);
      if (autoCashWidget == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ticket_expanded_keyboard;
      NumericTicketKeyboardWidget keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      return new KeyboardBinding((LinearLayout) rootView, statusText, imageExpand, expandedItems, payinText, totalOddText, payoutText, cashOutButton, repeatButton, autoCashWidget, progress, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
