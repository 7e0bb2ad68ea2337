package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout BottomBarItemBinding's widget inflates; holds the views it looks up.
 */
public final class BottomBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView label;

  public BottomBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeIcon, @NonNull ImageView itemIcon, @NonNull ImageView indicator, @NonNull TextView label) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.itemIcon = itemIcon;
    this.indicator = indicator;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
