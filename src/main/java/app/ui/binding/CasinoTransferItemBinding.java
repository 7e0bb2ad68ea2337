package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.R;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.TouchableConstraintLayout;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WithdrawAutocompleteTextViewWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget;

/**
 * Shared binding of three layouts: a casino transfer row (the first constructor), the withdraw
 * form (the second) and a pre-match event row of the search list (bindEventRow). Each layout
 * fills its own fields; the others stay null.
 */
public final class CasinoTransferItemBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  // Casino transfer row
  public Group selectedGroup;
  public Group taxGroup;
  public ImageView gameIcon;
  public ImageView winLossArrow;
  public TextView amountAfterTaxText;
  public TextView amountCurrencyText;
  public TextView amountLabel;
  public TextView balanceLabel;
  public TextView balanceTypeText;
  public TextView currencyText;
  public TextView dateText;
  public TextView gameLabel;
  public TextView gameNameText;
  public TextView providerLabel;
  public TextView providerNameText;
  public TextView taxLabel;
  public TextView taxText;
  public TextView transactionIdLabel;
  public TextView transactionIdText;
  public TextView transactionTypeText;
  public TextView transactionsTimeLabel;

  // Withdraw form
  public Button button0;
  public Button button1;
  public Button button2;
  public Button button3;
  public Button cancelButton;
  public Button submitButton;
  public TouchableConstraintLayout touchLayout;
  public LinearLayout container;
  public CardImageBinding cardImage;
  public ProgressBar progressBar;
  public TextView accountIdLabel;
  public TextView enterAmountLabel;
  public TextView nameLabel;
  public TextView infoText;
  public TextView noteText;
  public WebView webView;
  public WithdrawAutocompleteTextViewWidget betShopWidget;
  public MainBankTransferWidget bankTransferWidget;
  public MainBankTransferWidget transferWidget;
  public PhoneNumbersWidget phoneNumbersWidget;
  public WelbeViaWidget welbeViaWidget;
  public ButtonFormBinding amountForm;

  // Pre-match event row of the search list
  public Object eventLayout;
  public Object streamIcon;
  public Object earlyPayoutIcon;
  public Object homeIcon;
  public Object awayIcon;
  public Object antepostIcon;
  public Object regionIcon;
  public Object selectionsGroup;
  public Object bottomDivider;
  public Object selection0;
  public Object selection1;
  public Object selection2;
  public Object selection3;
  public TextView groupText;
  public TextView periodText;
  public TextView headerText;
  public TextView homeTeamText;
  public TextView awayTeamText;
  public TextView timeText;
  public TextView overUnderText;
  public TextView handicapText;
  public View closedOverlay;

  public CasinoTransferItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group selectedGroup,
      @NonNull Group taxGroup, @NonNull ImageView gameIcon, @NonNull ImageView winLossArrow,
      @NonNull TextView amountAfterTaxText, @NonNull TextView amountCurrencyText,
      @NonNull TextView amountLabel, @NonNull TextView balanceLabel,
      @NonNull TextView balanceTypeText, @NonNull TextView currencyText, @NonNull TextView dateText,
      @NonNull TextView gameLabel, @NonNull TextView gameNameText, @NonNull TextView providerLabel,
      @NonNull TextView providerNameText, @NonNull TextView taxLabel, @NonNull TextView taxText,
      @NonNull TextView transactionIdLabel, @NonNull TextView transactionIdText,
      @NonNull TextView transactionTypeText, @NonNull TextView transactionsTimeLabel) {
    this.rootView = rootView;
    this.selectedGroup = selectedGroup;
    this.taxGroup = taxGroup;
    this.gameIcon = gameIcon;
    this.winLossArrow = winLossArrow;
    this.amountAfterTaxText = amountAfterTaxText;
    this.amountCurrencyText = amountCurrencyText;
    this.amountLabel = amountLabel;
    this.balanceLabel = balanceLabel;
    this.balanceTypeText = balanceTypeText;
    this.currencyText = currencyText;
    this.dateText = dateText;
    this.gameLabel = gameLabel;
    this.gameNameText = gameNameText;
    this.providerLabel = providerLabel;
    this.providerNameText = providerNameText;
    this.taxLabel = taxLabel;
    this.taxText = taxText;
    this.transactionIdLabel = transactionIdLabel;
    this.transactionIdText = transactionIdText;
    this.transactionTypeText = transactionTypeText;
    this.transactionsTimeLabel = transactionsTimeLabel;
  }

  public CasinoTransferItemBinding(@NonNull NestedScrollView rootView, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button cancelButton, @NonNull Button submitButton,
      @NonNull TouchableConstraintLayout touchLayout, @NonNull LinearLayout container,
      @NonNull CardImageBinding cardImage, @NonNull ProgressBar progressBar,
      @NonNull TextView accountIdLabel, @NonNull TextView enterAmountLabel,
      @NonNull TextView nameLabel, @NonNull TextView infoText, @NonNull TextView noteText,
      @NonNull WebView webView, @NonNull WithdrawAutocompleteTextViewWidget betShopWidget,
      @NonNull MainBankTransferWidget bankTransferWidget,
      @NonNull PhoneNumbersWidget phoneNumbersWidget, @NonNull WelbeViaWidget welbeViaWidget,
      @NonNull ButtonFormBinding amountForm) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.touchLayout = touchLayout;
    this.container = container;
    this.cardImage = cardImage;
    this.progressBar = progressBar;
    this.accountIdLabel = accountIdLabel;
    this.enterAmountLabel = enterAmountLabel;
    this.nameLabel = nameLabel;
    this.infoText = infoText;
    this.noteText = noteText;
    this.webView = webView;
    this.betShopWidget = betShopWidget;
    this.bankTransferWidget = bankTransferWidget;
    this.transferWidget = bankTransferWidget;
    this.phoneNumbersWidget = phoneNumbersWidget;
    this.welbeViaWidget = welbeViaWidget;
    this.amountForm = amountForm;
  }

  private CasinoTransferItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  // The withdraw form's views under the names its method binding (WithdrawCallback) reads.
  public LinearLayout getWithdrawPaymentMethodForm() { return container; }
  public MainBankTransferWidget getWithdrawMainBankAccountWidget() { return bankTransferWidget; }
  public PhoneNumbersWidget getWidgetPhoneNumbers() { return phoneNumbersWidget; }
  public WelbeViaWidget getWidgetWelbeVia() { return welbeViaWidget; }
  public WithdrawAutocompleteTextViewWidget getWithdrawAutocompleteTextViewWidget() { return betShopWidget; }
  public ButtonFormBinding getPaymentButtonInput() { return amountForm; }
  public Button getWithdrawButton1() { return button0; }
  public Button getWithdrawButton2() { return button1; }
  public Button getWithdrawButton3() { return button2; }
  public Button getWithdrawButton4() { return button3; }
  public WebView getWithdrawPaymentInstructionsWebView() { return webView; }
  /** The player's name and account id beside their labels. */
  public TextView getAccountName() { return infoText; }
  public TextView getAccountId() { return noteText; }

  /** The withdraw form's amount form under the name its quick-amount buttons read. */
  public ButtonFormBinding getAmountRow() {
    return amountForm;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /** Inflates the pre-match event row of the search list. */
  @NonNull
  public static CasinoTransferItemBinding inflateEventRow(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return bindEventRow(inflater.inflate(R.layout.item_search_event, parent, false));
  }

  @NonNull
  public static CasinoTransferItemBinding bindEventRow(@NonNull View rootView) {
    int[] ids = {R.id.event_layout, R.id.stream_icon, R.id.early_payout_icon, R.id.home_icon,
        R.id.away_icon, R.id.antepost_icon, R.id.region_icon, R.id.selections_group,
        R.id.bottom_divider, R.id.selection_0, R.id.selection_1, R.id.selection_2,
        R.id.selection_3, R.id.group_text, R.id.period_text, R.id.header_text,
        R.id.home_team_text, R.id.away_team_text, R.id.time_text, R.id.over_under_text,
        R.id.handicap_text, R.id.closed_overlay};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    CasinoTransferItemBinding binding = new CasinoTransferItemBinding((ConstraintLayout) rootView);
    binding.eventLayout = views[0];
    binding.streamIcon = views[1];
    binding.earlyPayoutIcon = views[2];
    binding.homeIcon = views[3];
    binding.awayIcon = views[4];
    binding.antepostIcon = views[5];
    binding.regionIcon = views[6];
    binding.selectionsGroup = views[7];
    binding.bottomDivider = views[8];
    binding.selection0 = GuidelineLayoutBinding.bind(views[9]);
    binding.selection1 = GuidelineLayoutBinding.bind(views[10]);
    binding.selection2 = GuidelineLayoutBinding.bind(views[11]);
    binding.selection3 = GuidelineLayoutBinding.bind(views[12]);
    binding.groupText = (TextView) views[13];
    binding.periodText = (TextView) views[14];
    binding.headerText = (TextView) views[15];
    binding.homeTeamText = (TextView) views[16];
    binding.awayTeamText = (TextView) views[17];
    binding.timeText = (TextView) views[18];
    binding.overUnderText = (TextView) views[19];
    binding.handicapText = (TextView) views[20];
    binding.closedOverlay = views[21];
    return binding;
  }
}
