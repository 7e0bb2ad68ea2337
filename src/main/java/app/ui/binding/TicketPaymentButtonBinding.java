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
public final class TicketPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView payoutValue;

  @NonNull
  public final TextView payoutDefault;

  @NonNull
  public final View viewDisabled;

  public TicketPaymentButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull TextView title, @NonNull TextView payoutValue, @NonNull TextView payoutDefault, @NonNull View viewDisabled) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.payoutValue = payoutValue;
    this.payoutDefault = payoutDefault;
    this.viewDisabled = viewDisabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
