package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.AutocompleteChooseVivaCardWidget;

/**
 * View binding of the Viva card form (layout view_viva_native), which WelbeViaWidget builds from
 * the views it looks up.
 */
public final class FetchBannersContinuation implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CommonCheckBoxWidget checkboxSaveCard;

  @NonNull
  public final CommonCheckBoxWidget checkboxTerms;

  @NonNull
  public final AutocompleteChooseVivaCardWidget chooseCard;

  @NonNull
  public final CommonEditText inputCardNumber;

  @NonNull
  public final CommonEditText inputCardHolder;

  @NonNull
  public final CommonEditText inputCvv;

  @NonNull
  public final CommonEditText inputMonth;

  @NonNull
  public final CommonEditText inputYear;

  @NonNull
  public final ConstraintLayout layoutNewCard;

  @NonNull
  public final TextView textCvv;

  @NonNull
  public final TextView textDate;

  public FetchBannersContinuation(@NonNull ConstraintLayout root, @NonNull CommonCheckBoxWidget checkboxSaveCard,
      @NonNull CommonCheckBoxWidget checkboxTerms, @NonNull AutocompleteChooseVivaCardWidget chooseCard,
      @NonNull CommonEditText inputCardNumber, @NonNull CommonEditText inputCardHolder,
      @NonNull CommonEditText inputCvv, @NonNull CommonEditText inputMonth, @NonNull CommonEditText inputYear,
      @NonNull ConstraintLayout layoutNewCard, @NonNull TextView textCvv, @NonNull TextView textDate) {
    this.root = root;
    this.checkboxSaveCard = checkboxSaveCard;
    this.checkboxTerms = checkboxTerms;
    this.chooseCard = chooseCard;
    this.inputCardNumber = inputCardNumber;
    this.inputCardHolder = inputCardHolder;
    this.inputCvv = inputCvv;
    this.inputMonth = inputMonth;
    this.inputYear = inputYear;
    this.layoutNewCard = layoutNewCard;
    this.textCvv = textCvv;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
