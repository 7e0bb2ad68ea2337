package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class VerificationLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText d1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText d2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText d3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final EditText d4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final EditText d5;

  @NonNull
  public final EditText digit6;

  @NonNull
  public final EditText d6;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText input1;

  public VerificationLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText digit1, @NonNull EditText digit2, @NonNull EditText digit3, @NonNull EditText digit4, @NonNull EditText digit5, @NonNull EditText digit6, @NonNull EditText input) {
    this.rootView = rootView;
    this.digit1 = digit1;
    this.d1 = digit1;
    this.digit2 = digit2;
    this.d2 = digit2;
    this.digit3 = digit3;
    this.d3 = digit3;
    this.digit4 = digit4;
    this.d4 = digit4;
    this.digit5 = digit5;
    this.d5 = digit5;
    this.digit6 = digit6;
    this.d6 = digit6;
    this.input = input;
    this.input1 = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
