package app.payments.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.ui.binding.CardImageBinding;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.common.R;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class CryptoDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout cardRow;

  /** The payment method's row (image and name). */
  @NonNull
  public final CardImageBinding cardImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final TextView tagValue;

  @NonNull
  public final TextView tagDescription;

  @NonNull
  public final Group qrGroup;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView minAmountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final WebView instructionsWebView;

  public CryptoDetailsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView closeImage, @NonNull ConstraintLayout cardRow, @NonNull TextView infoText, @NonNull TextView addressLabel, @NonNull TextView addressValue, @NonNull TextView tagLabel, @NonNull TextView tagValue, @NonNull TextView tagDescription, @NonNull Group qrGroup, @NonNull ImageView qrImage, @NonNull TextView minAmountLabel, @NonNull TextView amountValue, @NonNull WebView instructionsWebView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.cardRow = cardRow;
    this.cardImage = CardImageBinding.bind(cardRow);
    this.infoText = infoText;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.tagLabel = tagLabel;
    this.tagValue = tagValue;
    this.tagDescription = tagDescription;
    this.qrGroup = qrGroup;
    this.qrImage = qrImage;
    this.minAmountLabel = minAmountLabel;
    this.amountValue = amountValue;
    this.instructionsWebView = instructionsWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crypto_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crypto_close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.crypto_payment_method_row;
      ConstraintLayout cardRow = ViewBindings.findChildViewById(rootView, id);
      if (cardRow == null) {
        break missingId;
      }
      id = R.id.crypto_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.crypto_address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }
      id = R.id.crypto_address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }
      id = R.id.crypto_tag_label;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }
      id = R.id.crypto_tag_value;
      TextView tagValue = ViewBindings.findChildViewById(rootView, id);
      if (tagValue == null) {
        break missingId;
      }
      id = R.id.crypto_tag_description;
      TextView tagDescription = ViewBindings.findChildViewById(rootView, id);
      if (tagDescription == null) {
        break missingId;
      }
      id = R.id.crypto_qr_group;
      Group qrGroup = ViewBindings.findChildViewById(rootView, id);
      if (qrGroup == null) {
        break missingId;
      }
      id = R.id.crypto_qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }
      id = R.id.crypto_min_amount_label;
      TextView minAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (minAmountLabel == null) {
        break missingId;
      }
      id = R.id.crypto_amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }
      id = R.id.crypto_instructions_web_view;
      WebView instructionsWebView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsWebView == null) {
        break missingId;
      }
      return new CryptoDetailsBinding((NestedScrollView) rootView, closeImage, cardRow, infoText, addressLabel, addressValue, tagLabel, tagValue, tagDescription, qrGroup, qrImage, minAmountLabel, amountValue, instructionsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
