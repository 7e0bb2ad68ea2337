package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectedCardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class WidgetMonriSelectCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SportTabFilter cardTabs;

  @NonNull
  public final MonriSelectedCardWidget monriSelectedCard;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ConstraintLayout layoutNewCard;

  @NonNull
  public final CommonEditText cardNumber;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final CommonEditText month;

  @NonNull
  public final CommonEditText year;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final CommonEditText cvv;

  @NonNull
  public final CommonCheckBoxWidget saveCard;

  @NonNull
  public final CommonCheckBoxWidget termsCheckbox;

  public WidgetMonriSelectCardsBinding(@NonNull ConstraintLayout rootView, @NonNull SportTabFilter cardTabs, @NonNull MonriSelectedCardWidget monriSelectedCard, @NonNull RecyclerView cardsList, @NonNull ConstraintLayout layoutNewCard, @NonNull CommonEditText cardNumber, @NonNull TextView dateLabel, @NonNull CommonEditText month, @NonNull CommonEditText year, @NonNull TextView cvvLabel, @NonNull CommonEditText cvv, @NonNull CommonCheckBoxWidget saveCard, @NonNull CommonCheckBoxWidget termsCheckbox) {
    this.rootView = rootView;
    this.cardTabs = cardTabs;
    this.monriSelectedCard = monriSelectedCard;
    this.cardsList = cardsList;
    this.layoutNewCard = layoutNewCard;
    this.cardNumber = cardNumber;
    this.dateLabel = dateLabel;
    this.month = month;
    this.year = year;
    this.cvvLabel = cvvLabel;
    this.cvv = cvv;
    this.saveCard = saveCard;
    this.termsCheckbox = termsCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMonriSelectCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_monri_select_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMonriSelectCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monri_card_tabs;
      SportTabFilter cardTabs = ViewBindings.findChildViewById(rootView, id);
      if (cardTabs == null) {
        break missingId;
      }
      id = R.id.monri_selected_card;
      MonriSelectedCardWidget monriSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (monriSelectedCard == null) {
        break missingId;
      }
      id = R.id.monri_cards_list;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }
      id = R.id.monri_layout_new_card;
      ConstraintLayout layoutNewCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCard == null) {
        break missingId;
      }
      id = R.id.monri_select_card_number;
      CommonEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      id = R.id.monri_select_date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }
      id = R.id.monri_select_month;
      CommonEditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }
      id = R.id.monri_select_year;
      CommonEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }
      id = R.id.monri_select_cvv_label;
      TextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }
      id = R.id.monri_select_cvv;
      CommonEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }
      id = R.id.monri_select_save_card;
      CommonCheckBoxWidget saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }
      id = R.id.monri_select_terms;
      CommonCheckBoxWidget termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }
      return new WidgetMonriSelectCardsBinding((ConstraintLayout) rootView, cardTabs, monriSelectedCard, cardsList, layoutNewCard, cardNumber, dateLabel, month, year, cvvLabel, cvv, saveCard, termsCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
