package binding;

import android.view.View;
import android.widget.Button;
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
public final class PayoutRetailTicketConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextQuickCode;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewOverInput;

  public PayoutRetailTicketConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSubmit, @NonNull EditText editTextQuickCode, @NonNull ImageView closeButton, @NonNull ProgressBar progress, @NonNull TextView titleText, @NonNull View viewOverInput) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextQuickCode = editTextQuickCode;
    this.closeButton = closeButton;
    this.progress = progress;
    this.titleText = titleText;
    this.viewOverInput = viewOverInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The quick-code field, under the name the submit click reads. */
  @NonNull
  public EditText getInput() {
    return editTextQuickCode;
  }
}
