package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class FloatingButtonBudgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton button;

  @NonNull
  public final TextView notificationNum;

  public FloatingButtonBudgeBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton button, @NonNull TextView notificationNum) {
    this.rootView = rootView;
    this.button = button;
    this.notificationNum = notificationNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
