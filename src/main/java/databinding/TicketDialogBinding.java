package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class TicketDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout extraContainer;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView loadingMsg;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ConstraintLayout dialogMessageLoading;

  public TicketDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout extraContainer, @NonNull Button cancel, @NonNull Button ok, @NonNull ImageView loading, @NonNull ImageView dialogIcon, @NonNull ConstraintLayout dialog, @NonNull TextView dialogMessage, @NonNull TextView loadingMsg, @NonNull TextView loadingText, @NonNull ConstraintLayout dialogMessageLoading) {
    this.rootView = rootView;
    this.extraContainer = extraContainer;
    this.cancel = cancel;
    this.ok = ok;
    this.loading = loading;
    this.dialogIcon = dialogIcon;
    this.dialog = dialog;
    this.dialogMessage = dialogMessage;
    this.loadingMsg = loadingMsg;
    this.loadingText = loadingText;
    this.dialogMessageLoading = dialogMessageLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
