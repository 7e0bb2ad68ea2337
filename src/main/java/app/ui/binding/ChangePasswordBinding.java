package app.ui.binding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DefaultPasswordWidget newPasswordWidget;

  @NonNull
  public final DefaultPasswordWidget oldPasswordWidget;

  @NonNull
  public final DefaultPasswordWidget repeatedPasswordWidget;

  public ChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull ConstraintLayout layout, @NonNull DefaultPasswordWidget newPasswordWidget, @NonNull DefaultPasswordWidget oldPasswordWidget, @NonNull DefaultPasswordWidget repeatedPasswordWidget) {
    this.rootView = rootView;
    this.button = button;
    this.submitButton = button;
    this.layout = layout;
    this.container = layout;
    this.newPasswordWidget = newPasswordWidget;
    this.oldPasswordWidget = oldPasswordWidget;
    this.repeatedPasswordWidget = repeatedPasswordWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
