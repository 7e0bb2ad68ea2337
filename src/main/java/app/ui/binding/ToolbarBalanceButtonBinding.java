package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class ToolbarBalanceButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final View viewGreenCircle;

  @NonNull
  public final View viewRedCircle;

  public ToolbarBalanceButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull TextView depositLabel, @NonNull TextView accountLabel, @NonNull View viewGreenCircle, @NonNull View viewRedCircle) {
    this.rootView = rootView;
    this.button = button;
    this.depositLabel = depositLabel;
    this.accountLabel = accountLabel;
    this.viewGreenCircle = viewGreenCircle;
    this.viewRedCircle = viewRedCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
