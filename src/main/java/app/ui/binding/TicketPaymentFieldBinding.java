package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class TicketPaymentFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextPayment;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final TextView label;

  public TicketPaymentFieldBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTextPayment, @NonNull TextView paymentValue, @NonNull TextView label) {
    this.rootView = rootView;
    this.editTextPayment = editTextPayment;
    this.paymentValue = paymentValue;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
