package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class ItemFastRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View disabledView;

  @NonNull
  public final View viewDisabled;

  public ItemFastRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull ImageView errorImage, @NonNull ConstraintLayout statusLayout, @NonNull ConstraintLayout itemLayout, @NonNull TextView titleText, @NonNull TextView statusText, @NonNull View disabledView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.imgIcon = iconImage;
    this.errorImage = errorImage;
    this.imgError = errorImage;
    this.statusLayout = statusLayout;
    this.clStatus = statusLayout;
    this.itemLayout = itemLayout;
    this.cl = itemLayout;
    this.titleText = titleText;
    this.tvTitle = titleText;
    this.statusText = statusText;
    this.tvStatus = statusText;
    this.disabledView = disabledView;
    this.viewDisabled = disabledView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
