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
public final class AddBankAccountEUBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SharedCustomEditText2 ibanInput;

  @NonNull
  public final SharedCustomEditText2 nameInput;

  @NonNull
  public final TextView ibanLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView bankSelector;

  @NonNull
  public final TextView bankLabel;

  public AddBankAccountEUBinding(@NonNull ConstraintLayout rootView, @NonNull SharedCustomEditText2 ibanInput, @NonNull SharedCustomEditText2 nameInput, @NonNull TextView ibanLabel, @NonNull TextView nameLabel, @NonNull TextView bankSelector, @NonNull TextView bankLabel) {
    this.rootView = rootView;
    this.ibanInput = ibanInput;
    this.nameInput = nameInput;
    this.ibanLabel = ibanLabel;
    this.nameLabel = nameLabel;
    this.bankSelector = bankSelector;
    this.bankLabel = bankLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
