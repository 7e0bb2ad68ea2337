package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class MainBankTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankAccountAutocompleteTextWidget accountWidget;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final TextView addNewText;

  @NonNull
  public final TextView titleText;

  public MainBankTransferBinding(@NonNull ConstraintLayout rootView, @NonNull BankAccountAutocompleteTextWidget accountWidget, @NonNull ImageView dropdownIcon, @NonNull TextView addNewText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accountWidget = accountWidget;
    this.dropdownIcon = dropdownIcon;
    this.addNewText = addNewText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
