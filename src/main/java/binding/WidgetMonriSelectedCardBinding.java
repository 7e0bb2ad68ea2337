package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class WidgetMonriSelectedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView expireLabel;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView cvvText1;

  @NonNull
  public final TextView cvvText2;

  @NonNull
  public final CommonEditText cvv;

  public WidgetMonriSelectedCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardIcon, @NonNull TextView cardNumber, @NonNull TextView expireLabel, @NonNull TextView expiryDate, @NonNull TextView cvvText1, @NonNull TextView cvvText2, @NonNull CommonEditText cvv) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.expireLabel = expireLabel;
    this.expiryDate = expiryDate;
    this.cvvText1 = cvvText1;
    this.cvvText2 = cvvText2;
    this.cvv = cvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMonriSelectedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_monri_selected_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMonriSelectedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monri_selected_card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }
      id = R.id.monri_selected_card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      id = R.id.monri_selected_card_expire_label;
      TextView expireLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireLabel == null) {
        break missingId;
      }
      id = R.id.monri_selected_card_expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }
      id = R.id.monri_selected_card_cvv_text_1;
      TextView cvvText1 = ViewBindings.findChildViewById(rootView, id);
      if (cvvText1 == null) {
        break missingId;
      }
      id = R.id.monri_selected_card_cvv_text_2;
      TextView cvvText2 = ViewBindings.findChildViewById(rootView, id);
      if (cvvText2 == null) {
        break missingId;
      }
      id = R.id.monri_selected_card_cvv;
      CommonEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }
      return new WidgetMonriSelectedCardBinding((ConstraintLayout) rootView, cardIcon, cardNumber, expireLabel, expiryDate, cvvText1, cvvText2, cvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
