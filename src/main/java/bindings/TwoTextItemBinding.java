package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class TwoTextItemBinding implements ViewBinding {
  /** Which of the layouts built on this binding was bound. */
  public final int variant;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public TwoTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textFirst, @NonNull TextView textSecond, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
