package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class DonateButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout donateLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView donateLabel;

  @NonNull
  public final View clickView;

  @NonNull
  public final View donateClickView;

  public DonateButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull TextView label, @NonNull View clickView) {
    this.rootView = rootView;
    this.layout = layout;
    this.donateLayout = layout;
    this.label = label;
    this.donateLabel = label;
    this.clickView = clickView;
    this.donateClickView = clickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
