package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class PasswordWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SharedCustomEditText2 editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public PasswordWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull SharedCustomEditText2 editText, @NonNull TextInputLayout inputLayout, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** The box around the field, whose background shows focus and error (FocusChangeHandler kind 5). */
  @NonNull
  public TextInputLayout getInputContainer() {
    return inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
