package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class MonriCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDateLabel;

  @NonNull
  public final CommonEditText cardHolder;

  @NonNull
  public final CommonEditText cardNumber;

  @NonNull
  public final CommonCheckBoxWidget checkboxSaveCards;

  @NonNull
  public final CommonCheckBoxWidget checkboxTerms;

  @NonNull
  public final CommonEditText cvv;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final CommonEditText month;

  @NonNull
  public final ConstraintLayout newCardLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutocompleteChooseCardMonriWidget savedCards;

  @NonNull
  public final CommonEditText year;

  public MonriCardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardDateLabel, @NonNull CommonEditText cardHolder, @NonNull CommonEditText cardNumber, @NonNull CommonCheckBoxWidget checkboxSaveCards, @NonNull CommonCheckBoxWidget checkboxTerms, @NonNull CommonEditText cvv, @NonNull TextView cvvLabel, @NonNull CommonEditText month, @NonNull ConstraintLayout newCardLayout, @NonNull ProgressBar progressBar, @NonNull AutocompleteChooseCardMonriWidget savedCards, @NonNull CommonEditText year) {
    this.rootView = rootView;
    this.cardDateLabel = cardDateLabel;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.checkboxSaveCards = checkboxSaveCards;
    this.checkboxTerms = checkboxTerms;
    this.cvv = cvv;
    this.cvvLabel = cvvLabel;
    this.month = month;
    this.newCardLayout = newCardLayout;
    this.progressBar = progressBar;
    this.savedCards = savedCards;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonriCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monri_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonriCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monri_card_date_label;
      TextView cardDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardDateLabel == null) {
        break missingId;
      }
      id = R.id.monri_card_holder;
      CommonEditText cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }
      id = R.id.monri_card_number;
      CommonEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      id = R.id.monri_checkbox_save_cards;
      CommonCheckBoxWidget checkboxSaveCards = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSaveCards == null) {
        break missingId;
      }
      id = R.id.monri_checkbox_terms;
      CommonCheckBoxWidget checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }
      id = R.id.monri_cvv;
      CommonEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }
      id = R.id.monri_cvv_label;
      TextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }
      id = R.id.monri_month;
      CommonEditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }
      id = R.id.monri_new_card_layout;
      ConstraintLayout newCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardLayout == null) {
        break missingId;
      }
      id = R.id.monri_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.monri_saved_cards;
      AutocompleteChooseCardMonriWidget savedCards = ViewBindings.findChildViewById(rootView, id);
      if (savedCards == null) {
        break missingId;
      }
      id = R.id.monri_year;
      CommonEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }
      return new MonriCardsBinding((ConstraintLayout) rootView, cardDateLabel, cardHolder, cardNumber, checkboxSaveCards, checkboxTerms, cvv, cvvLabel, month, newCardLayout, progressBar, savedCards, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
