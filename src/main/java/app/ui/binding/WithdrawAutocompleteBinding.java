package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class WithdrawAutocompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputBetShopWidget inputBetShop;

  @NonNull
  public final TextView textChooseBetShop;

  public WithdrawAutocompleteBinding(@NonNull ConstraintLayout rootView, @NonNull InputBetShopWidget inputBetShop, @NonNull TextView textChooseBetShop) {
    this.rootView = rootView;
    this.inputBetShop = inputBetShop;
    this.textChooseBetShop = textChooseBetShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
