package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class ButtonTicketWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTicket;

  @NonNull
  public final ImageView imageViewTicket;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final Group groupCount;

  public ButtonTicketWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutTicket, @NonNull ImageView imageViewTicket, @NonNull TextView textViewPrice, @NonNull TextView textViewCount, @NonNull Group groupCount) {
    this.rootView = rootView;
    this.layoutTicket = layoutTicket;
    this.imageViewTicket = imageViewTicket;
    this.textViewPrice = textViewPrice;
    this.textViewCount = textViewCount;
    this.groupCount = groupCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Binds the views of the layout by their ids; a missing one fails with its name. */
  @NonNull
  public static ButtonTicketWidgetBinding bind(@NonNull android.view.View rootView) {
    int id = be.evvaria.meridianbet.common.R.id.layout_ticket;
    ConstraintLayout layoutTicket = rootView.findViewById(id);
    if (layoutTicket != null) {
      id = be.evvaria.meridianbet.common.R.id.image_view_ticket;
      ImageView imageViewTicket = rootView.findViewById(id);
      if (imageViewTicket != null) {
        id = be.evvaria.meridianbet.common.R.id.text_view_price;
        TextView textViewPrice = rootView.findViewById(id);
        if (textViewPrice != null) {
          id = be.evvaria.meridianbet.common.R.id.text_view_count;
          TextView textViewCount = rootView.findViewById(id);
          if (textViewCount != null) {
            id = be.evvaria.meridianbet.common.R.id.group_count;
            Group groupCount = rootView.findViewById(id);
            if (groupCount != null) {
              return new ButtonTicketWidgetBinding((ConstraintLayout) rootView, layoutTicket, imageViewTicket, textViewPrice, textViewCount, groupCount);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
