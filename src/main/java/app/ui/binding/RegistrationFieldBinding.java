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
public final class RegistrationFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SharedCustomEditText2 editText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  public RegistrationFieldBinding(@NonNull ConstraintLayout rootView, @NonNull SharedCustomEditText2 editText, @NonNull TextView countryCodeText, @NonNull TextView errorText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.editText = editText;
    this.countryCodeText = countryCodeText;
    this.errorText = errorText;
    this.labelText = labelText;
  }

  /** The field, under the name the focus listener (FocusChangeHandler kind 1) reads. */
  @NonNull
  public SharedCustomEditText2 getInput() {
    return editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
