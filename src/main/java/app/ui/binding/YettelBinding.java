package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class YettelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox chAgree;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar clLoader;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  public YettelBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull CheckBox checkBox, @NonNull ProgressBar progressBar, @NonNull TextView termsText, @NonNull TextView descriptionText, @NonNull TextView orText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.btSubmit = button;
    this.checkBox = checkBox;
    this.chAgree = checkBox;
    this.progressBar = progressBar;
    this.clLoader = progressBar;
    this.termsText = termsText;
    this.tvTerms = termsText;
    this.descriptionText = descriptionText;
    this.tvDescription = descriptionText;
    this.orText = orText;
    this.tvOr = orText;
    this.titleText = titleText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
