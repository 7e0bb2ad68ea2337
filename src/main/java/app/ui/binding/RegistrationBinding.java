package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class RegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final ProgressBar progressBar;

  public RegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextButton, @NonNull Button registerButton, @NonNull LinearLayout fieldsContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.registerButton = registerButton;
    this.fieldsContainer = fieldsContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
