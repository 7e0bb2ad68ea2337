package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class PaymentTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SharedCustomEditText2 input;

  @NonNull
  public final TextView label;

  public PaymentTextInputBinding(@NonNull ConstraintLayout rootView, @NonNull SharedCustomEditText2 input, @NonNull TextView label) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
