package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class OptionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentedButtonGroup group;

  @NonNull
  public final TextView titleView;

  public OptionRowBinding(@NonNull ConstraintLayout rootView, @NonNull SegmentedButtonGroup group, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.group = group;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
