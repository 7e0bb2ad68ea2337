/*
 * Routes one value, delivered through a single function type, to one of many widgets, dialogs and
 * bindings, chosen by a fixed integer. Each WidgetCallback pairs a target with a caseId. Its
 * invoke casts the target and the argument to the types that case expects, then updates the
 * target's state, forwards the value to the target's listener, or both. The pairing must match,
 * because a target or argument of the wrong type makes the cast throw ClassCastException. No state
 * is kept between calls apart from what the targets themselves hold.
 */
package app.event3

import android.widget.Button
import bottombar.BottomBarEvent
import bottombar.CasinoGameTabClicked
import bottombar.TabItemClicked
import app.pelladex.OnRemoveItem
import app.casino.home.CachedInstance
import app.casino.home.model.SelectedItem
import casino.home.ui.JalvedorEvent as CasinoEvent
import app.event.list.EventItem
import app.event2.AfterTextChangedEvent
import app.event2.ValidateFormEvent
import app.limit2.HeaderResultAdapter
import app.limit2.LimitTransaction
import app.solrolix.SolroLixDialog
import app.evtavio.EvtaVioState
import app.payments.AmountChangedEvent
import app.payments.InputParameterChangedEvent
import app.signin.FingerprintDialogFragment
import app.ticket.JalvedorEvent
import app.ticket.EmptyEvent
import app.ticket.TicketEvent
import app.ui.binding.AccountTicketBinding
import app.evtavio.ticket.firstButton
import databinding.MyBetsExpandedViewBinding as GetActiveEventsContinuation
import app.ui.binding.TicketDetailsBinding
import app.ui.binding.TicketFastCodeBinding
import app.ui.dialogs.parseDoubleOrZero
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden
import androidx.compose.ui.focus.a
import app.provider.bridge.SportFilterDialog
import app.ui.payments.PaymentAutocompleteView
import app.ui.payments.PaymentTextInputView
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarWidget
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.ExpandedBottomBarWidget
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget

/**
 * Implements (Any?) -> Unit, so one instance can be passed wherever a listener of that shape is
 * taken. The target is stored untyped and caseId is fixed for the life of the object.
 */
class WidgetCallback(
    @JvmField
    public val target: Any,
    @JvmField
    public val caseId: Int
) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        // Values 0 to 28 pick the branches below. Any other caseId, negative ones included,
        // reaches the final else, which treats target as InputBetShopWidget and p1 as BetShopUI.
        when (caseId) {
            0 -> {
                val event = p1 as AppEvent
                val target = target as EventPositionPopup
                // The event goes to the callback before dismiss. EventPositionPopup.dismiss then
                // calls the same callback with NoSelection.INSTANCE, so each selection produces
                // two callback calls in that order.
                target.callback(event)
                target.dismiss()
            }
            1 -> {
                val event = p1 as PellaDexRequest
                val target = target as PellaDexDialog
                // The request is wrapped in OnRemoveItem. With no listener set, the safe call does
                // nothing.
                target.listener?.invoke(OnRemoveItem(event))
            }
            2 -> {
                val amount = p1 as Double
                val target = target as TicketDetailsBinding
                // The button is enabled only for a strictly positive amount: 0.0 or -5.0 disables
                // it, and 0.01 enables it.
                target.confirmButton.setEnable(amount > 0)
            }
            3 -> {
                // Despite its name, this value is the current text. The find-code image depends
                // only on whether that text is non-empty.
                val hasFocus = p1 as String
                val target = target as TicketFastCodeBinding
                target.imageViewFindCode.setVisibleOrHidden(hasFocus.isNotEmpty())
            }
            4 -> {
                val pss = p1 as MenuEvent
                val target = target as BottomBarWidget
                target.listener?.invoke(pss)
                return
            }
            5 -> {
                val event = p1 as BottomBarEvent
                val target = target as ExpandedBottomBarWidget
                // Only these two subtypes are forwarded, each rebuilt from its fields. Any other
                // BottomBarEvent is ignored.
                when (event) {
                    is TabItemClicked -> target.listener?.invoke(TabItemClicked(event.tabId, event.menuId))
                    is CasinoGameTabClicked -> target.listener?.invoke(
                        CasinoGameTabClicked(
                            event.tabId,
                            event.gameId,
                            event.label
                        )
                    )
                }
            }
            6 -> {
                val it = p1 as CasinoEvent
                val target = target as HomeCasinoWidget
                target.listener?.invoke(it)
            }
            // The argument is not used. This branch only makes the call below on the target.
            7 -> {
                (target as androidx.compose.ui.focus.b).a(8, false, true)
            }
            8 -> {
                val it = p1 as EventItem
                val target = target as EarlyPayoutInfoWidget
                // The item is passed on unchanged to the widget's nullable event property, and
                // nothing happens when that property is null.
                target.event?.invoke(it)
            }
            9 -> {
                val target = target as CytetoTelecomWidget
                // The argument is ignored. Every call reruns phone validation on the widget.
                target.validatePhone()
            }
            10 -> {
                val p1 = p1 as String
                val target = target as CommonEditText
                // The value is stored before onValueChanged runs, so a listener that reads
                // target.value sees the new text.
                target.value = p1
                target.onValueChanged?.invoke(p1)
            }

            11 -> {
                val value = p1 as AutocompleteUI
                val target = target as DefaultAutocompleteTextViewWidget
                target.selectItem(value, true)
            }

            12 -> {
                val p1 = p1 as String
                val target = target as DefaultEditTextWidget
                target.currentValue = p1
                // Both id and value stay null unless item.unique is exactly true, so a unique of
                // null or false gives ValidateFormEvent(null, null). The validate event is sent on
                // every text change.
                val id =
                    if (target.item.unique == true) target.item.id else null

                val value =
                    if (target.item.unique == true) target.currentValue.toString() else null
                target.event?.invoke(ValidateFormEvent(id, value))
                // AfterTextChangedEvent is sent only when shouldValideOnTextChange is exactly
                // true, and always after the validate event.
                if (target.item.shouldValideOnTextChange == true) {
                    target.event?.invoke(
                        AfterTextChangedEvent(
                            target.item.id,
                            target.currentValue.toString()
                        )
                    )
                }
                // This is called last and without arguments, after both events, once the widget
                // already holds the new text.
                target.onValueChanged?.invoke()
            }
            // This follows the same sequence as case 12 for a password widget, except that no
            // onValueChanged call follows the events.
            13 -> {
                val value = p1 as String
                val target = target as DefaultPasswordWidget
                target.currentValue = value
                target.event?.invoke(
                    ValidateFormEvent(
                        if (target.item.unique == true) target.item.id else null,
                        if (target.item.unique == true) target.currentValue.toString() else null
                    )
                )

                if (target.item.shouldValideOnTextChange == true) {
                    target.event?.invoke(
                        AfterTextChangedEvent(
                            target.item.id,
                            target.currentValue.toString()
                        )
                    )
                }
            }
            14 -> {
                val value = parseDoubleOrZero(p1 as String)
                val target = target as PaymentAmountRowWidget
                // AmountChangedEvent carries no value, so listeners must read the new amount from
                // the widget, which is why the amount is stored first.
                target.amount = value
                target.event?.invoke(AmountChangedEvent)
            }

            15 -> {
                val it = p1 as AutocompleteUI
                (target as PaymentAutocompleteView).selectItem(it)
            }
            16 -> {
                val p1 = p1 as String
                val target = target as PaymentTextInputView
                // The parameter object is updated in place and then sent inside the event, so the
                // event and the widget refer to the same inputParamValue.
                target.inputParamValue.value = p1
                target.event?.invoke(InputParameterChangedEvent(target.inputParamValue))
            }

            17 -> {
                (target as UniversalAutocompleteWidget).onItemSelected(p1 as AutocompleteUI)
            }
            18 -> {
                (target as ChooseExclusionWidget).selectExclusion(p1 as ExclusionLimitUI)
            }
            19 -> {
                val item = p1 as LimitTransaction
                val target = target as PersonalLimitTransactionWidget
                // Limit transactions, like the header results and ticket events in later branches,
                // are forwarded unchanged, and nothing happens when the listener is null.
                target.event?.invoke(item)
            }
            20 -> {
                val it = p1 as HeaderResultAdapter
                (target as SetLimitMainWidget).event?.invoke(it)
            }
            21 -> {
                (target as SportFilterDialog).apply {
                    // The incoming index is shifted by one before filtering: index 0 becomes
                    // filterType 1, and index 2 becomes 3.
                    filterType = (p1 as Int) + 1
                    filterItemsByType()
                }
            }
            22 -> {
                val it = p1 as SelectedItem
                val target = target as CachedInstance
                // The value is stored on the target first and then read back for the notification,
                // so onValueSelected gets the same value the target now holds.
                target.selectedValue = it.value
                target.onValueSelected(target.selectedValue)
            }
            23 -> {
                // The cast requires the argument to be Unit. Anything else throws before dismiss
                // is reached.
                val it = p1 as Unit
                (target as FingerprintDialogFragment).dismiss()
            }
            24 -> {
                val it = p1 as JalvedorEvent
                // Only EmptyEvent clears the search text and hides the filter view. Every other
                // JalvedorEvent is ignored.
                if (it is EmptyEvent) {
                    // EvtaVioState is reached through its type name, so clearing searchText here
                    // resets it for every reader of that shared state, not only this view.
                    EvtaVioState.searchText = ""
                    (target as GetActiveEventsContinuation).filterView.setVisible(false)
                }
            }
            25 -> {
                val ticketEvent = p1 as TicketEvent
                (target as EvtaVioExpandedView).ticketListener?.invoke(ticketEvent)
            }
            26 -> {
                // A position of -1 disables the confirm (give answer) button. Any other position enables it.
                val position = p1 as Int
                // The binding must already be set, since the !! below throws NullPointerException
                // when it is null.
                val target = target as SolroLixDialog
                target.selectedPosition = position
                (target.binding!!.btnGiveAnswer as Button).isEnabled = position != -1
            }

            27 -> {
                (target as BankAccountAutocompleteTextWidget).selectAccount(p1 as BankAccountUI, true)
            }
            28 -> {
                // The boolean maps straight to the enabled state of firstButton, with no further
                // checks.
                val state = p1 as Boolean
                ((target as AccountTicketBinding).firstButton as Button).isEnabled = state
            }

            else -> (target as InputBetShopWidget).selectBetShop(p1 as BetShopUI)
        }
    }
}
