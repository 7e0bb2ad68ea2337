package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget;

/**
 * View binding of the layout its view inflates: the views that the view looks up.
 */
public final class MyBetsExpandedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView ticketStatusLabel;

  @NonNull
  public final TextView ticketStatusText;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView stakeLabel;

  @NonNull
  public final TextView stakeValue;

  @NonNull
  public final TextView totalOddLabel;

  @NonNull
  public final TextView maximumPriceText;

  @NonNull
  public final TextView combinationsLabel;

  @NonNull
  public final TextView combinationsText;

  @NonNull
  public final Group combinationGroup;

  @NonNull
  public final TextView minimumPayoutLabel;

  @NonNull
  public final TextView maximumPayoutLabel;

  @NonNull
  public final TextView maxPotentialPayoutText;

  @NonNull
  public final Group potentialPayoutGroup;

  @NonNull
  public final TextView payoutLabel;

  @NonNull
  public final TextView payoutText;

  @NonNull
  public final Group pendingGroup;

  @NonNull
  public final TextView noBonusLabel;

  @NonNull
  public final TextView noBonusText;

  @NonNull
  public final TextView bonusValueLabel;

  @NonNull
  public final TextView bonusValueText;

  @NonNull
  public final Group bonusGroup;

  @NonNull
  public final TextView payinTaxLabel;

  @NonNull
  public final TextView payinTaxText;

  @NonNull
  public final Group payinTaxGroup;

  @NonNull
  public final TextView minPayoutTaxLabel;

  @NonNull
  public final TextView minBetwinTaxText;

  @NonNull
  public final Group minPayoutTaxGroup;

  @NonNull
  public final TextView maxPayoutTaxLabel;

  @NonNull
  public final TextView maxBetwinTaxText;

  @NonNull
  public final Group maxPayoutTaxGroup;

  @NonNull
  public final TextView cashOutLabel;

  @NonNull
  public final Button cashOutButton;

  @NonNull
  public final Button repeatButton;

  @NonNull
  public final TicketAutoCashWidget autoCashWidget;

  @NonNull
  public final NumericTicketKeyboardWidget keyboard;

  /** The filter view the keyboard's empty event hides. */
  @NonNull
  public final android.view.View filterView;

  public MyBetsExpandedViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView ticketStatusLabel, @NonNull TextView ticketStatusText, @NonNull TextView dateLabel, @NonNull TextView dateText, @NonNull TextView stakeLabel, @NonNull TextView stakeValue, @NonNull TextView totalOddLabel, @NonNull TextView maximumPriceText, @NonNull TextView combinationsLabel, @NonNull TextView combinationsText, @NonNull Group combinationGroup, @NonNull TextView minimumPayoutLabel, @NonNull TextView maximumPayoutLabel, @NonNull TextView maxPotentialPayoutText, @NonNull Group potentialPayoutGroup, @NonNull TextView payoutLabel, @NonNull TextView payoutText, @NonNull Group pendingGroup, @NonNull TextView noBonusLabel, @NonNull TextView noBonusText, @NonNull TextView bonusValueLabel, @NonNull TextView bonusValueText, @NonNull Group bonusGroup, @NonNull TextView payinTaxLabel, @NonNull TextView payinTaxText, @NonNull Group payinTaxGroup, @NonNull TextView minPayoutTaxLabel, @NonNull TextView minBetwinTaxText, @NonNull Group minPayoutTaxGroup, @NonNull TextView maxPayoutTaxLabel, @NonNull TextView maxBetwinTaxText, @NonNull Group maxPayoutTaxGroup, @NonNull TextView cashOutLabel, @NonNull Button cashOutButton, @NonNull Button repeatButton, @NonNull TicketAutoCashWidget autoCashWidget, @NonNull NumericTicketKeyboardWidget keyboard, @NonNull android.view.View filterView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ticketStatusLabel = ticketStatusLabel;
    this.ticketStatusText = ticketStatusText;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.stakeLabel = stakeLabel;
    this.stakeValue = stakeValue;
    this.totalOddLabel = totalOddLabel;
    this.maximumPriceText = maximumPriceText;
    this.combinationsLabel = combinationsLabel;
    this.combinationsText = combinationsText;
    this.combinationGroup = combinationGroup;
    this.minimumPayoutLabel = minimumPayoutLabel;
    this.maximumPayoutLabel = maximumPayoutLabel;
    this.maxPotentialPayoutText = maxPotentialPayoutText;
    this.potentialPayoutGroup = potentialPayoutGroup;
    this.payoutLabel = payoutLabel;
    this.payoutText = payoutText;
    this.pendingGroup = pendingGroup;
    this.noBonusLabel = noBonusLabel;
    this.noBonusText = noBonusText;
    this.bonusValueLabel = bonusValueLabel;
    this.bonusValueText = bonusValueText;
    this.bonusGroup = bonusGroup;
    this.payinTaxLabel = payinTaxLabel;
    this.payinTaxText = payinTaxText;
    this.payinTaxGroup = payinTaxGroup;
    this.minPayoutTaxLabel = minPayoutTaxLabel;
    this.minBetwinTaxText = minBetwinTaxText;
    this.minPayoutTaxGroup = minPayoutTaxGroup;
    this.maxPayoutTaxLabel = maxPayoutTaxLabel;
    this.maxBetwinTaxText = maxBetwinTaxText;
    this.maxPayoutTaxGroup = maxPayoutTaxGroup;
    this.cashOutLabel = cashOutLabel;
    this.cashOutButton = cashOutButton;
    this.repeatButton = repeatButton;
    this.autoCashWidget = autoCashWidget;
    this.keyboard = keyboard;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Binds the views of the layout by their ids; a missing one fails with its name. */
  @NonNull
  public static MyBetsExpandedViewBinding bind(@NonNull android.view.View rootView) {
    ImageView closeButton = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_close_button);
    if (closeButton == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_close_button);
    TextView ticketStatusLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_ticket_status_label);
    if (ticketStatusLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_ticket_status_label);
    TextView ticketStatusText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_ticket_status_text);
    if (ticketStatusText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_ticket_status_text);
    TextView dateLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_date_label);
    if (dateLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_date_label);
    TextView dateText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_date_text);
    if (dateText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_date_text);
    TextView stakeLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_stake_label);
    if (stakeLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_stake_label);
    TextView stakeValue = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_stake_value);
    if (stakeValue == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_stake_value);
    TextView totalOddLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_total_odd_label);
    if (totalOddLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_total_odd_label);
    TextView maximumPriceText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_maximum_price_text);
    if (maximumPriceText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_maximum_price_text);
    TextView combinationsLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_combinations_label);
    if (combinationsLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_combinations_label);
    TextView combinationsText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_combinations_text);
    if (combinationsText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_combinations_text);
    Group combinationGroup = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_combination_group);
    if (combinationGroup == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_combination_group);
    TextView minimumPayoutLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_minimum_payout_label);
    if (minimumPayoutLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_minimum_payout_label);
    TextView maximumPayoutLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_maximum_payout_label);
    if (maximumPayoutLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_maximum_payout_label);
    TextView maxPotentialPayoutText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_max_potential_payout_text);
    if (maxPotentialPayoutText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_max_potential_payout_text);
    Group potentialPayoutGroup = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_potential_payout_group);
    if (potentialPayoutGroup == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_potential_payout_group);
    TextView payoutLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_payout_label);
    if (payoutLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_payout_label);
    TextView payoutText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_payout_text);
    if (payoutText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_payout_text);
    Group pendingGroup = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_pending_group);
    if (pendingGroup == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_pending_group);
    TextView noBonusLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_no_bonus_label);
    if (noBonusLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_no_bonus_label);
    TextView noBonusText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_no_bonus_text);
    if (noBonusText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_no_bonus_text);
    TextView bonusValueLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_bonus_value_label);
    if (bonusValueLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_bonus_value_label);
    TextView bonusValueText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_bonus_value_text);
    if (bonusValueText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_bonus_value_text);
    Group bonusGroup = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_bonus_group);
    if (bonusGroup == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_bonus_group);
    TextView payinTaxLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_payin_tax_label);
    if (payinTaxLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_payin_tax_label);
    TextView payinTaxText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_payin_tax_text);
    if (payinTaxText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_payin_tax_text);
    Group payinTaxGroup = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_payin_tax_group);
    if (payinTaxGroup == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_payin_tax_group);
    TextView minPayoutTaxLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_min_payout_tax_label);
    if (minPayoutTaxLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_min_payout_tax_label);
    TextView minBetwinTaxText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_min_betwin_tax_text);
    if (minBetwinTaxText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_min_betwin_tax_text);
    Group minPayoutTaxGroup = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_min_payout_tax_group);
    if (minPayoutTaxGroup == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_min_payout_tax_group);
    TextView maxPayoutTaxLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_max_payout_tax_label);
    if (maxPayoutTaxLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_max_payout_tax_label);
    TextView maxBetwinTaxText = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_max_betwin_tax_text);
    if (maxBetwinTaxText == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_max_betwin_tax_text);
    Group maxPayoutTaxGroup = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_max_payout_tax_group);
    if (maxPayoutTaxGroup == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_max_payout_tax_group);
    TextView cashOutLabel = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_cash_out_label);
    if (cashOutLabel == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_cash_out_label);
    Button cashOutButton = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_cash_out_button);
    if (cashOutButton == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_cash_out_button);
    Button repeatButton = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_repeat_button);
    if (repeatButton == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_repeat_button);
    TicketAutoCashWidget autoCashWidget = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_auto_cash_widget);
    if (autoCashWidget == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_auto_cash_widget);
    NumericTicketKeyboardWidget keyboard = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_keyboard);
    if (keyboard == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_keyboard);
    android.view.View filterView = rootView.findViewById(be.evvaria.meridianbet.common.R.id.my_bets_filter_view);
    if (filterView == null) throw missing(rootView, be.evvaria.meridianbet.common.R.id.my_bets_filter_view);
    return new MyBetsExpandedViewBinding((ConstraintLayout) rootView, closeButton, ticketStatusLabel, ticketStatusText, dateLabel, dateText, stakeLabel, stakeValue, totalOddLabel, maximumPriceText, combinationsLabel, combinationsText, combinationGroup, minimumPayoutLabel, maximumPayoutLabel, maxPotentialPayoutText, potentialPayoutGroup, payoutLabel, payoutText, pendingGroup, noBonusLabel, noBonusText, bonusValueLabel, bonusValueText, bonusGroup, payinTaxLabel, payinTaxText, payinTaxGroup, minPayoutTaxLabel, minBetwinTaxText, minPayoutTaxGroup, maxPayoutTaxLabel, maxBetwinTaxText, maxPayoutTaxGroup, cashOutLabel, cashOutButton, repeatButton, autoCashWidget, keyboard, filterView);
  }

  private static NullPointerException missing(android.view.View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
