package app.payments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class CreateBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AddBankAccountWidget accountWidget;

  @NonNull
  public final AddBankAccountEUWidget accountEuWidget;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ProgressBar progressBar;

  public CreateBankAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage, @NonNull TextView titleText, @NonNull AddBankAccountWidget accountWidget, @NonNull AddBankAccountEUWidget accountEuWidget, @NonNull ImageView imageView, @NonNull TextView primaryText, @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.accountWidget = accountWidget;
    this.accountEuWidget = accountEuWidget;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_bank_account_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBankAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_bank_account_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.create_bank_account_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.create_bank_account_widget;
      AddBankAccountWidget accountWidget = ViewBindings.findChildViewById(rootView, id);
      if (accountWidget == null) {
        break missingId;
      }
      id = R.id.create_bank_account_eu_widget;
      AddBankAccountEUWidget accountEuWidget = ViewBindings.findChildViewById(rootView, id);
      if (accountEuWidget == null) {
        break missingId;
      }
      id = R.id.create_bank_account_primary_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.create_bank_account_primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = R.id.create_bank_account_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.create_bank_account_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.create_bank_account_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      return new CreateBankAccountBinding((ConstraintLayout) rootView, closeImage, titleText, accountWidget, accountEuWidget, imageView, primaryText, cancelButton, confirmButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
