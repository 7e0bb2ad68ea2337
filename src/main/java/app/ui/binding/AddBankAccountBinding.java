package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class AddBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SharedCustomEditText2 accountLastInput;

  @NonNull
  public final SharedCustomEditText2 accountMiddleInput;

  @NonNull
  public final SharedCustomEditText2 nameInput;

  @NonNull
  public final ImageView bankPickerIcon;

  @NonNull
  public final TextView accountIdLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView bankPrefix;

  public AddBankAccountBinding(@NonNull ConstraintLayout rootView, @NonNull SharedCustomEditText2 accountLastInput, @NonNull SharedCustomEditText2 accountMiddleInput, @NonNull SharedCustomEditText2 nameInput, @NonNull ImageView bankPickerIcon, @NonNull TextView accountIdLabel, @NonNull TextView nameLabel, @NonNull TextView bankPrefix) {
    this.rootView = rootView;
    this.accountLastInput = accountLastInput;
    this.accountMiddleInput = accountMiddleInput;
    this.nameInput = nameInput;
    this.bankPickerIcon = bankPickerIcon;
    this.accountIdLabel = accountIdLabel;
    this.nameLabel = nameLabel;
    this.bankPrefix = bankPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
