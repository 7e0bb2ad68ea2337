package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * View binding of the ticket as it is shared (layout ticket_expanded_share), which TicketExpandedViewForShare inflates into itself.
 */
public final class TicketExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeText;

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

  public TicketExpandedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeText, @NonNull TextView statusText, @NonNull ImageView imageExpand, @NonNull RecyclerView expandedItems, @NonNull TextView payinText, @NonNull TextView totalOddText, @NonNull TextView payoutText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.statusText = statusText;
    this.imageExpand = imageExpand;
    this.expandedItems = expandedItems;
    this.payinText = payinText;
    this.totalOddText = totalOddText;
    this.payoutText = payoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_expanded_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticket_share_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.ticket_share_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ticket_share_expand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.ticket_share_items;
      RecyclerView expandedItems = ViewBindings.findChildViewById(rootView, id);
      if (expandedItems == null) {
        break missingId;
      }

      id = R.id.ticket_share_payin;
      TextView payinText = ViewBindings.findChildViewById(rootView, id);
      if (payinText == null) {
        break missingId;
      }

      id = R.id.ticket_share_total_odd;
      TextView totalOddText = ViewBindings.findChildViewById(rootView, id);
      if (totalOddText == null) {
        break missingId;
      }

      id = R.id.ticket_share_payout;
      TextView payoutText = ViewBindings.findChildViewById(rootView, id);
      if (payoutText == null) {
        break missingId;
      }

      return new TicketExpandedBinding((ConstraintLayout) rootView, codeText, statusText, imageExpand, expandedItems, payinText, totalOddText, payoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
