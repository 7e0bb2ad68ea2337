package app.payments.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget;

/**
 * View binding of the payment details dialog (layout payment_details_dialog), under the field names
 * PaymentDetailsDialog reads.
 */
public final class PaymentDetailsBinding implements ViewBinding {
  /** The payment method's row: its image, its name and the close button. */
  public static final class Header {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView closeButton;

    public Header(@NonNull ConstraintLayout root, @NonNull ImageView secondImage, @NonNull TextView text, @NonNull ImageView closeButton) {
      this.root = root;
      this.secondImage = secondImage;
      this.text = text;
      this.closeButton = closeButton;
    }
  }

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Header cardImage;
  /** The cancel button (it only closes the dialog). */
  @NonNull
  public final Button submitButton;

  /** The ok button (it sends the chosen location). */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  /** The dialog's title. */
  @NonNull
  public final TextView passwordField;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerLayout;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final TextView groupView;

  @NonNull
  public final TextView headerBlock;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView messageText;

  /** The service point locations. */
  @NonNull
  public final UniversalAutocompleteWidget secondPanel;

  /** The HTML instructions. */
  @NonNull
  public final WebView firstPanel;

  public PaymentDetailsBinding(@NonNull NestedScrollView rootView, @NonNull Header cardImage, @NonNull Button submitButton, @NonNull Button cancelButton, @NonNull ProgressBar progressBar, @NonNull TextView passwordField, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView footerLayout, @NonNull TextView dividerView, @NonNull TextView groupView, @NonNull TextView headerBlock, @NonNull TextView amountLabel, @NonNull TextView messageText, @NonNull UniversalAutocompleteWidget secondPanel, @NonNull WebView firstPanel) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.passwordField = passwordField;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.groupView = groupView;
    this.headerBlock = headerBlock;
    this.amountLabel = amountLabel;
    this.messageText = messageText;
    this.secondPanel = secondPanel;
    this.firstPanel = firstPanel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_details_header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.payment_details_provider_image;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }
      id = R.id.payment_details_provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }
      id = R.id.payment_details_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.payment_details_cancel;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.payment_details_ok;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.payment_details_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.payment_details_title;
      TextView passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }
      id = R.id.payment_details_account_label;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.payment_details_account_value;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.payment_details_payment_label;
      TextView footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.payment_details_payment_value;
      TextView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.payment_details_date_label;
      TextView groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }
      id = R.id.payment_details_date_value;
      TextView headerBlock = ViewBindings.findChildViewById(rootView, id);
      if (headerBlock == null) {
        break missingId;
      }
      id = R.id.payment_details_amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }
      id = R.id.payment_details_amount_value;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.payment_details_locations;
      UniversalAutocompleteWidget secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }
      id = R.id.payment_details_instructions;
      WebView firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }
      return new PaymentDetailsBinding((NestedScrollView) rootView, new Header(header, providerImage, providerName, close), submitButton, cancelButton, progressBar, passwordField, titleView, subtitleView, footerLayout, dividerView, groupView, headerBlock, amountLabel, messageText, secondPanel, firstPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
