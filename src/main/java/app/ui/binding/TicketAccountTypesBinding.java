package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class TicketAccountTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The root, which holds the tabs as its children. */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RadioTextBinding tabOne;

  @NonNull
  public final RadioTextBinding tabTwo;

  @NonNull
  public final RadioTextBinding tabThree;

  public TicketAccountTypesBinding(@NonNull ConstraintLayout rootView, @NonNull RadioTextBinding tabOne, @NonNull RadioTextBinding tabTwo, @NonNull RadioTextBinding tabThree) {
    this.rootView = rootView;
    this.layout = rootView;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
