package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.StatefulItemBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

/**
 * View binding of the turbo payout (cash-out) dialog: the offer, the accepted changes, the paid-out result.
 */
public final class TurboPayoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeLayout;

  @NonNull
  public final TextView ticketIdLabel;

  @NonNull
  public final TextView ticketIdValue;

  @NonNull
  public final TextView payinLabel;

  @NonNull
  public final TextView payinValue;

  @NonNull
  public final TextView payoutLabel;

  @NonNull
  public final TextView maxPayoutValue;

  @NonNull
  public final TextView turboCashLabel;

  @NonNull
  public final TextView cashOutValue;

  @NonNull
  public final TextView turboCashInfo;

  @NonNull
  public final TextView turboDesc;

  @NonNull
  public final StatefulItemBinding turbo10Item;

  @NonNull
  public final StatefulItemBinding anyChangesItem;

  @NonNull
  public final StatefulItemBinding onlyHigherItem;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ConstraintLayout payoutLayout;

  @NonNull
  public final TextView paidOutLabel;

  @NonNull
  public final TextView ticketIdLabelAlt;

  @NonNull
  public final TextView ticketIdValueAlt;

  @NonNull
  public final TextView payoutText;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TicketDialogWidget ticketWidget;

  public TurboPayoutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout changeLayout, @NonNull TextView ticketIdLabel, @NonNull TextView ticketIdValue, @NonNull TextView payinLabel, @NonNull TextView payinValue, @NonNull TextView payoutLabel, @NonNull TextView maxPayoutValue, @NonNull TextView turboCashLabel, @NonNull TextView cashOutValue, @NonNull TextView turboCashInfo, @NonNull TextView turboDesc, @NonNull StatefulItemBinding turbo10Item, @NonNull StatefulItemBinding anyChangesItem, @NonNull StatefulItemBinding onlyHigherItem, @NonNull Button buttonAccept, @NonNull Button buttonCancel, @NonNull ConstraintLayout payoutLayout, @NonNull TextView paidOutLabel, @NonNull TextView ticketIdLabelAlt, @NonNull TextView ticketIdValueAlt, @NonNull TextView payoutText, @NonNull Button buttonOk, @NonNull TicketDialogWidget ticketWidget) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.ticketIdLabel = ticketIdLabel;
    this.ticketIdValue = ticketIdValue;
    this.payinLabel = payinLabel;
    this.payinValue = payinValue;
    this.payoutLabel = payoutLabel;
    this.maxPayoutValue = maxPayoutValue;
    this.turboCashLabel = turboCashLabel;
    this.cashOutValue = cashOutValue;
    this.turboCashInfo = turboCashInfo;
    this.turboDesc = turboDesc;
    this.turbo10Item = turbo10Item;
    this.anyChangesItem = anyChangesItem;
    this.onlyHigherItem = onlyHigherItem;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.payoutLayout = payoutLayout;
    this.paidOutLabel = paidOutLabel;
    this.ticketIdLabelAlt = ticketIdLabelAlt;
    this.ticketIdValueAlt = ticketIdValueAlt;
    this.payoutText = payoutText;
    this.buttonOk = buttonOk;
    this.ticketWidget = ticketWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates the dialog's layout and binds its views by their ids. */
  @NonNull
  public static TurboPayoutDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(be.evvaria.meridianbet.common.R.layout.dialog_turbo_payout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TurboPayoutDialogBinding((ConstraintLayout) root,
      (ConstraintLayout) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_change_layout),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_ticket_id_label),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_ticket_id_value),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_payin_label),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_payin_value),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_payout_label),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_max_payout_value),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_turbo_cash_label),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_cash_out_value),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_turbo_cash_info),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_turbo_desc),
      new StatefulItemBinding((ConstraintLayout) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_turbo10_item), 4),
      new StatefulItemBinding((ConstraintLayout) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_any_changes_item), 4),
      new StatefulItemBinding((ConstraintLayout) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_only_higher_item), 4),
      (Button) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_button_accept),
      (Button) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_button_cancel),
      (ConstraintLayout) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_payout_layout),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_paid_out_label),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_ticket_id_label_alt),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_ticket_id_value_alt),
      (TextView) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_payout_text),
      (Button) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_button_ok),
      (TicketDialogWidget) root.findViewById(be.evvaria.meridianbet.common.R.id.turbo_ticket_widget));
  }
}
