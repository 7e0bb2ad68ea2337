package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectCardsWidget;

/**
 * One binding class for two layouts, each built positionally by its screen: the report filter's
 * check rows (ReportFilterDialog) and the Monri card payment dialog (MonriPaymentDialogFragment).
 * Each constructor leaves the other layout's views null.
 */
public final class CryptoDepositBinding implements ViewBinding {
  private final ViewGroup rootView;

  public final ImageView bonusCheck;

  public final ImageView loserCheck;

  public final ImageView openCheck;

  public final ImageView sportBonusCheck;

  public final ImageView standardCheck;

  public final ImageView winnerCheck;

  public final TextView bonusText;

  public final TextView cashText;

  public final TextView loserText;

  public final TextView openText;

  public final TextView sportBonusText;

  public final TextView topTitle;

  public final TextView winnerText;

  public final Button cancelButton;

  public final Button okButton;

  public final CardImageBinding cardBinding;

  public final ProgressBar buttonProgressBar;

  public final ProgressBar progressBar;

  public final TextView accountIdLabel;

  public final TextView accountIdValue;

  public final TextView amountLabel;

  public final TextView amountValue;

  public final TextView paymentIdLabel;

  public final TextView paymentIdValue;

  public final WebView webView;

  public final MonriSelectCardsWidget cardsWidget;

  public CryptoDepositBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bonusCheck, @NonNull ImageView loserCheck, @NonNull ImageView openCheck, @NonNull ImageView sportBonusCheck, @NonNull ImageView standardCheck, @NonNull ImageView winnerCheck, @NonNull TextView bonusText, @NonNull TextView cashText, @NonNull TextView loserText, @NonNull TextView openText, @NonNull TextView sportBonusText, @NonNull TextView topTitle, @NonNull TextView winnerText) {
    this.rootView = rootView;
    this.bonusCheck = bonusCheck;
    this.loserCheck = loserCheck;
    this.openCheck = openCheck;
    this.sportBonusCheck = sportBonusCheck;
    this.standardCheck = standardCheck;
    this.winnerCheck = winnerCheck;
    this.bonusText = bonusText;
    this.cashText = cashText;
    this.loserText = loserText;
    this.openText = openText;
    this.sportBonusText = sportBonusText;
    this.topTitle = topTitle;
    this.winnerText = winnerText;
    this.cancelButton = null;
    this.okButton = null;
    this.cardBinding = null;
    this.buttonProgressBar = null;
    this.progressBar = null;
    this.accountIdLabel = null;
    this.accountIdValue = null;
    this.amountLabel = null;
    this.amountValue = null;
    this.paymentIdLabel = null;
    this.paymentIdValue = null;
    this.webView = null;
    this.cardsWidget = null;
  }

  public CryptoDepositBinding(@NonNull NestedScrollView rootView, @NonNull Button cancelButton, @NonNull Button okButton, @NonNull CardImageBinding cardBinding, @NonNull ProgressBar buttonProgressBar, @NonNull ProgressBar progressBar, @NonNull TextView accountIdLabel, @NonNull TextView accountIdValue, @NonNull TextView amountLabel, @NonNull TextView amountValue, @NonNull TextView paymentIdLabel, @NonNull TextView paymentIdValue, @NonNull WebView webView, @NonNull MonriSelectCardsWidget cardsWidget) {
    this.rootView = rootView;
    this.bonusCheck = null;
    this.loserCheck = null;
    this.openCheck = null;
    this.sportBonusCheck = null;
    this.standardCheck = null;
    this.winnerCheck = null;
    this.bonusText = null;
    this.cashText = null;
    this.loserText = null;
    this.openText = null;
    this.sportBonusText = null;
    this.topTitle = null;
    this.winnerText = null;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.cardBinding = cardBinding;
    this.buttonProgressBar = buttonProgressBar;
    this.progressBar = progressBar;
    this.accountIdLabel = accountIdLabel;
    this.accountIdValue = accountIdValue;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.paymentIdLabel = paymentIdLabel;
    this.paymentIdValue = paymentIdValue;
    this.webView = webView;
    this.cardsWidget = cardsWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
