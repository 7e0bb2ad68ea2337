package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class LorvaNorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCheckBoxWidget saveCardCheckBox;

  @NonNull
  public final CommonCheckBoxWidget termsCheckBox;

  @NonNull
  public final AutocompleteChooseCardWidget chooseCard;

  @NonNull
  public final CommonEditText cardNumber;

  @NonNull
  public final CommonEditText cardHolder;

  @NonNull
  public final CommonEditText cvv;

  @NonNull
  public final CommonEditText month;

  @NonNull
  public final CommonEditText year;

  @NonNull
  public final ConstraintLayout layoutNewCard;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final TextView dateLabel;

  public LorvaNorWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull CommonCheckBoxWidget saveCardCheckBox, @NonNull CommonCheckBoxWidget termsCheckBox, @NonNull AutocompleteChooseCardWidget chooseCard, @NonNull CommonEditText cardNumber, @NonNull CommonEditText cardHolder, @NonNull CommonEditText cvv, @NonNull CommonEditText month, @NonNull CommonEditText year, @NonNull ConstraintLayout layoutNewCard, @NonNull TextView cvvLabel, @NonNull TextView dateLabel) {
    this.rootView = rootView;
    this.saveCardCheckBox = saveCardCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.chooseCard = chooseCard;
    this.cardNumber = cardNumber;
    this.cardHolder = cardHolder;
    this.cvv = cvv;
    this.month = month;
    this.year = year;
    this.layoutNewCard = layoutNewCard;
    this.cvvLabel = cvvLabel;
    this.dateLabel = dateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
