package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class WalletInfoWidget2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final View reloadArea;

  @NonNull
  public final Button buttonReleaseFunds;

  @NonNull
  public final Group groupBonusMoney;

  @NonNull
  public final Group groupCasinoBonus;

  @NonNull
  public final Group groupBalances;

  @NonNull
  public final Group groupTotalBalance;

  @NonNull
  public final Group groupReleaseFunds;

  @NonNull
  public final Group groupReservedMoney;

  @NonNull
  public final Group groupInitiallyHidden;

  @NonNull
  public final ImageView imageReload;

  @NonNull
  public final ImageView imageBalanceVisibility;

  @NonNull
  public final ProgressBar progressBalances;

  @NonNull
  public final ProgressBar progressTotalBalance;

  @NonNull
  public final TextView textBonusMoneyLabel;

  @NonNull
  public final TextView textBonusMoney;

  @NonNull
  public final TextView textCashMoneyLabel;

  @NonNull
  public final TextView textCashMoney;

  @NonNull
  public final TextView textCasinoPromo;

  @NonNull
  public final TextView textReservedMoneyLabel;

  @NonNull
  public final TextView textReservedMoney;

  @NonNull
  public final TextView textSportBonusMoney;

  @NonNull
  public final TextView textTotalBalanceLabel;

  @NonNull
  public final TextView textTotalBalance;

  @NonNull
  public final TextView textCasinoPromoLabel;

  @NonNull
  public final TextView textSportBonusMoneyLabel;

  @NonNull
  public final ConstraintLayout totalNetLayout;

  @NonNull
  public final View viewSeparator2;

  public WalletInfoWidget2Binding(@NonNull ConstraintLayout rootView, @NonNull View clickArea, @NonNull View reloadArea, @NonNull Button buttonReleaseFunds, @NonNull Group groupBonusMoney, @NonNull Group groupCasinoBonus, @NonNull Group groupBalances, @NonNull Group groupTotalBalance, @NonNull Group groupReleaseFunds, @NonNull Group groupReservedMoney, @NonNull Group groupInitiallyHidden, @NonNull ImageView imageReload, @NonNull ImageView imageBalanceVisibility, @NonNull ProgressBar progressBalances, @NonNull ProgressBar progressTotalBalance, @NonNull TextView textBonusMoneyLabel, @NonNull TextView textBonusMoney, @NonNull TextView textCashMoneyLabel, @NonNull TextView textCashMoney, @NonNull TextView textCasinoPromo, @NonNull TextView textReservedMoneyLabel, @NonNull TextView textReservedMoney, @NonNull TextView textSportBonusMoney, @NonNull TextView textTotalBalanceLabel, @NonNull TextView textTotalBalance, @NonNull TextView textCasinoPromoLabel, @NonNull TextView textSportBonusMoneyLabel, @NonNull ConstraintLayout totalNetLayout, @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.reloadArea = reloadArea;
    this.buttonReleaseFunds = buttonReleaseFunds;
    this.groupBonusMoney = groupBonusMoney;
    this.groupCasinoBonus = groupCasinoBonus;
    this.groupBalances = groupBalances;
    this.groupTotalBalance = groupTotalBalance;
    this.groupReleaseFunds = groupReleaseFunds;
    this.groupReservedMoney = groupReservedMoney;
    this.groupInitiallyHidden = groupInitiallyHidden;
    this.imageReload = imageReload;
    this.imageBalanceVisibility = imageBalanceVisibility;
    this.progressBalances = progressBalances;
    this.progressTotalBalance = progressTotalBalance;
    this.textBonusMoneyLabel = textBonusMoneyLabel;
    this.textBonusMoney = textBonusMoney;
    this.textCashMoneyLabel = textCashMoneyLabel;
    this.textCashMoney = textCashMoney;
    this.textCasinoPromo = textCasinoPromo;
    this.textReservedMoneyLabel = textReservedMoneyLabel;
    this.textReservedMoney = textReservedMoney;
    this.textSportBonusMoney = textSportBonusMoney;
    this.textTotalBalanceLabel = textTotalBalanceLabel;
    this.textTotalBalance = textTotalBalance;
    this.textCasinoPromoLabel = textCasinoPromoLabel;
    this.textSportBonusMoneyLabel = textSportBonusMoneyLabel;
    this.totalNetLayout = totalNetLayout;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The release-funds button, which its click disables while the request runs. */
  public Button getMoreButton() {
    return buttonReleaseFunds;
  }
}
