package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class ProfileFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  public ProfileFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
