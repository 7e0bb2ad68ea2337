package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class BlinkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button blinkingButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView blinkingImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView registerWithFormText;

  @NonNull
  public final TextView titleText;

  public BlinkingBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull CheckBox checkBox, @NonNull ImageView image, @NonNull ProgressBar progressBar, @NonNull TextView termsText, @NonNull TextView descriptionText, @NonNull TextView registerWithFormText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.blinkingButton = button;
    this.checkBox = checkBox;
    this.termsCheckBox = checkBox;
    this.image = image;
    this.blinkingImage = image;
    this.progressBar = progressBar;
    this.termsText = termsText;
    this.descriptionText = descriptionText;
    this.registerWithFormText = registerWithFormText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
