package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAcceptDeclineChangeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAccountTypesWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketBonusWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketNotificationWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget;

/**
 * View binding of the bet slip (layout fragment_ticket), which TicketFragment inflates.
 */
public final class TicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TicketAccountTypesWidget walletTabs;

  @NonNull
  public final RecyclerView ticketItemsRecycler;

  @NonNull
  public final LinearLayout dummyView;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final Group selectionGroup;

  @NonNull
  public final TicketStakeWidget stakeInput;

  @NonNull
  public final TicketStakeWidget totalStakeInput;

  @NonNull
  public final LinearLayout systemInSystemView;

  @NonNull
  public final RecyclerView combinationsRecycler;

  @NonNull
  public final TicketPaymentFieldWidget amountInput;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TicketBonusWidget bonusWidget;

  @NonNull
  public final TicketNotificationWidget notificationWidget;

  @NonNull
  public final Group constraintsGroup;

  @NonNull
  public final TicketAcceptDeclineChangeWidget acceptDeclineWidget;

  @NonNull
  public final TicketDetailsWidget ticketDetails;

  @NonNull
  public final DonateButton statusWidget;

  @NonNull
  public final TicketRejectWidget errorView;

  @NonNull
  public final NumericTicketKeyboardWidget numericKeyboard;

  @NonNull
  public final TicketDialogWidget dialogWidget;

  public TicketBinding(@NonNull ConstraintLayout rootView, @NonNull TicketAccountTypesWidget walletTabs, @NonNull RecyclerView ticketItemsRecycler, @NonNull LinearLayout dummyView, @NonNull TextView dummyText, @NonNull Group selectionGroup, @NonNull TicketStakeWidget stakeInput, @NonNull TicketStakeWidget totalStakeInput, @NonNull LinearLayout systemInSystemView, @NonNull RecyclerView combinationsRecycler, @NonNull TicketPaymentFieldWidget amountInput, @NonNull TextView bonusText, @NonNull TicketBonusWidget bonusWidget, @NonNull TicketNotificationWidget notificationWidget, @NonNull Group constraintsGroup, @NonNull TicketAcceptDeclineChangeWidget acceptDeclineWidget, @NonNull TicketDetailsWidget ticketDetails, @NonNull DonateButton statusWidget, @NonNull TicketRejectWidget errorView, @NonNull NumericTicketKeyboardWidget numericKeyboard, @NonNull TicketDialogWidget dialogWidget) {
    this.rootView = rootView;
    this.walletTabs = walletTabs;
    this.ticketItemsRecycler = ticketItemsRecycler;
    this.dummyView = dummyView;
    this.dummyText = dummyText;
    this.selectionGroup = selectionGroup;
    this.stakeInput = stakeInput;
    this.totalStakeInput = totalStakeInput;
    this.systemInSystemView = systemInSystemView;
    this.combinationsRecycler = combinationsRecycler;
    this.amountInput = amountInput;
    this.bonusText = bonusText;
    this.bonusWidget = bonusWidget;
    this.notificationWidget = notificationWidget;
    this.constraintsGroup = constraintsGroup;
    this.acceptDeclineWidget = acceptDeclineWidget;
    this.ticketDetails = ticketDetails;
    this.statusWidget = statusWidget;
    this.errorView = errorView;
    this.numericKeyboard = numericKeyboard;
    this.dialogWidget = dialogWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The same views under the other names the slip's handlers use.
  @NonNull
  public TicketDetailsWidget getPayinWidget() {
    return ticketDetails;
  }

  @NonNull
  public TicketDetailsWidget getSummaryWidget() {
    return ticketDetails;
  }

  @NonNull
  public TicketDialogWidget getTicketDialogWidget() {
    return dialogWidget;
  }

  @NonNull
  public TicketDialogWidget getLoadingWidget() {
    return dialogWidget;
  }

  @NonNull
  public RecyclerView getCombinationsList() {
    return combinationsRecycler;
  }

  @NonNull
  public static TicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticket_wallet_tabs;
      TicketAccountTypesWidget walletTabs = ViewBindings.findChildViewById(rootView, id);
      if (walletTabs == null) {
        break missingId;
      }

      id = R.id.ticket_items_recycler;
      RecyclerView ticketItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemsRecycler == null) {
        break missingId;
      }

      id = R.id.ticket_dummy_view;
      LinearLayout dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.ticket_dummy_text;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.ticket_selection_group;
      Group selectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup == null) {
        break missingId;
      }

      id = R.id.ticket_stake_input;
      TicketStakeWidget stakeInput = ViewBindings.findChildViewById(rootView, id);
      if (stakeInput == null) {
        break missingId;
      }

      id = R.id.ticket_total_stake_input;
      TicketStakeWidget totalStakeInput = ViewBindings.findChildViewById(rootView, id);
      if (totalStakeInput == null) {
        break missingId;
      }

      id = R.id.ticket_system_in_system;
      LinearLayout systemInSystemView = ViewBindings.findChildViewById(rootView, id);
      if (systemInSystemView == null) {
        break missingId;
      }

      id = R.id.ticket_combinations_recycler;
      RecyclerView combinationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (combinationsRecycler == null) {
        break missingId;
      }

      id = R.id.ticket_amount_input;
      TicketPaymentFieldWidget amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.ticket_bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.ticket_bonus_widget;
      TicketBonusWidget bonusWidget = ViewBindings.findChildViewById(rootView, id);
      if (bonusWidget == null) {
        break missingId;
      }

      id = R.id.ticket_notification_widget;
      TicketNotificationWidget notificationWidget = ViewBindings.findChildViewById(rootView, id);
      if (notificationWidget == null) {
        break missingId;
      }

      id = R.id.ticket_constraints_group;
      Group constraintsGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintsGroup == null) {
        break missingId;
      }

      id = R.id.ticket_accept_decline;
      TicketAcceptDeclineChangeWidget acceptDeclineWidget = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineWidget == null) {
        break missingId;
      }

      id = R.id.ticket_details;
      TicketDetailsWidget ticketDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetails == null) {
        break missingId;
      }

      id = R.id.ticket_donate_button;
      DonateButton statusWidget = ViewBindings.findChildViewById(rootView, id);
      if (statusWidget == null) {
        break missingId;
      }

      id = R.id.ticket_error_view;
      TicketRejectWidget errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ticket_numeric_keyboard;
      NumericTicketKeyboardWidget numericKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numericKeyboard == null) {
        break missingId;
      }

      id = R.id.ticket_dialog_widget;
      TicketDialogWidget dialogWidget = ViewBindings.findChildViewById(rootView, id);
      if (dialogWidget == null) {
        break missingId;
      }

      return new TicketBinding((ConstraintLayout) rootView, walletTabs, ticketItemsRecycler, dummyView, dummyText, selectionGroup, stakeInput, totalStakeInput, systemInSystemView, combinationsRecycler, amountInput, bonusText, bonusWidget, notificationWidget, constraintsGroup, acceptDeclineWidget, ticketDetails, statusWidget, errorView, numericKeyboard, dialogWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
