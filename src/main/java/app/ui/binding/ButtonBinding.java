/*
 * Pairs a ConstraintLayout root with one Button as a view binding; getRoot returns the root, and
 * both references are set once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Button button;

  public ButtonBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button button) {
    this.rootLayout = rootLayout;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
