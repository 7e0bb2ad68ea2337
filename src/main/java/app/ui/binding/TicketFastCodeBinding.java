package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class TicketFastCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText inputSequence;

  @NonNull
  public final ImageView pasteImage;

  @NonNull
  public final ImageView buttonPaste;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final ImageView qucikcodeLink;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ProgressBar qucikcodeLoading;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fastCodeDesc;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView fastCodeTitle;

  @NonNull
  public final View errorView;

  @NonNull
  public final View qucikcodeError;

  /** The quick-code link icon, shown while a code is typed (WidgetCallback kind 3). */
  @NonNull
  public final ImageView imageViewFindCode;

  public TicketFastCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeInput, @NonNull ImageView pasteImage, @NonNull ImageView linkImage, @NonNull ProgressBar progressView, @NonNull TextView descText, @NonNull TextView titleText, @NonNull View errorView) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.inputSequence = codeInput;
    this.pasteImage = pasteImage;
    this.buttonPaste = pasteImage;
    this.linkImage = linkImage;
    this.qucikcodeLink = linkImage;
    this.imageViewFindCode = linkImage;
    this.progressView = progressView;
    this.qucikcodeLoading = progressView;
    this.descText = descText;
    this.fastCodeDesc = descText;
    this.titleText = titleText;
    this.fastCodeTitle = titleText;
    this.errorView = errorView;
    this.qucikcodeError = errorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
