package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class EarlyPayoutInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView matchesRecycler;

  @NonNull
  public final View toggleArea;

  public EarlyPayoutInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull View toggleArea) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.matchesRecycler = recycler;
    this.toggleArea = toggleArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
