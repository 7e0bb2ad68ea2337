package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class ExpandedBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomBarList;

  @NonNull
  public final TextView titleText;

  public ExpandedBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bottomBarList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomBarList = bottomBarList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
