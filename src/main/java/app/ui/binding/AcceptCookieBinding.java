package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout AcceptCookieBinding's widget inflates; holds the views it looks up.
 */
public final class AcceptCookieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvCookieDescription;

  public AcceptCookieBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull TextView tvCookieDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvCookieDescription = tvCookieDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
