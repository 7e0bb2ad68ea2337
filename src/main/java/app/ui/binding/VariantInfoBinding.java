package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the info notification row (layout variant_info), which NotificationsAdapter builds
 * and NotificationViewHolder binds.
 */
public final class VariantInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView messageView;

  @NonNull
  public final ImageView primaryButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView progressBar;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ConstraintLayout contentView;

  public VariantInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView messageView, @NonNull ImageView primaryButton, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView secondaryButton, @NonNull TextView progressBar, @NonNull TextView footerView, @NonNull ConstraintLayout contentView) {
    this.rootLayout = rootLayout;
    this.messageView = messageView;
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.footerView = footerView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
