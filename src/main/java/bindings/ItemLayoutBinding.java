package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class ItemLayoutBinding implements ViewBinding {
  /** Which of the layouts built on this binding was bound. */
  public final int variant;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DonateButton firstButton;

  @NonNull
  public final ImageView secondButton;

  @NonNull
  public final ConstraintLayout dividerView;

  @NonNull
  public final TextView verificationWidget;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView formField;

  public ItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull DonateButton firstButton, @NonNull ImageView secondButton, @NonNull ConstraintLayout dividerView, @NonNull TextView verificationWidget, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView formField, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.dividerView = dividerView;
    this.verificationWidget = verificationWidget;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.formField = formField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
