package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class WidgetTaxOptimizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionOne;

  @NonNull
  public final ImageView optionTwo;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView ticketNumberText;

  public WidgetTaxOptimizationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView optionOne, @NonNull ImageView optionTwo, @NonNull ImageView toggle, @NonNull ConstraintLayout details, @NonNull TextView notificationText, @NonNull TextView ticketCount, @NonNull TextView ticketNumberText) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.toggle = toggle;
    this.details = details;
    this.notificationText = notificationText;
    this.ticketCount = ticketCount;
    this.ticketNumberText = ticketNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
