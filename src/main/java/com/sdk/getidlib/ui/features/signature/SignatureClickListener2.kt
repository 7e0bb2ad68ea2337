/*
 * Routes one click callback to one of five actions picked by an integer kind, casting the two
 * untyped slots to what that action needs. Kinds 0 to 3 cover a signature retry, a ticket payment
 * value, a bottom-bar menu event and an event selection toggle; any other kind forwards a
 * player-market selection. A slot holding the wrong type for its kind throws ClassCastException on
 * click.
 */
package com.sdk.getidlib.ui.features.signature

import android.view.View
import android.widget.Button
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarItemWidget
import com.sdk.getidlib.databinding.LayoutSignatureErrorGeneralBottomSheetBinding
import app.ticket.EmptyEventE
import app.home.EventAdapter
import app.event.list.PlayerMarketAdapter
import sports.AddRemoveSelection
import ticket.TicketPaymentBinding

/**
 * Click listener shared by several views; [kind] selects which action runs
 * and what [first] and [second] hold.
 */
class SignatureClickListener2(
    private val index: Int,
    private val first: Any?,
    private val kind: Int,
    private val second: Any?
) : View.OnClickListener {

    /**
     * Builds kind 0 with the binding first and the fragment second, the order the casts in onClick
     * expect.
     */
    constructor(
        index: Int,
        binding: LayoutSignatureErrorGeneralBottomSheetBinding,
        fragment: SignatureFragment
    ) : this(index, binding, 0, fragment)

    /**
     * Builds kind 3 with the adapter first and the event row second; kinds 1, 2 and 4 need the
     * primary constructor.
     */
    constructor(adapter: EventAdapter, index: Int, event: EventRowUI) : this(index, adapter, 3, event)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = second as SignatureFragment
                SignatureFragment.onTryAgainClicked(
                    index,
                    first as LayoutSignatureErrorGeneralBottomSheetBinding,
                    fragment,
                    view
                )
            }
            1 -> {
                val paymentField = (first as TicketPaymentBinding).paymentField
                val widget = second as TicketDetailsWidget
                // The tapped button's tag becomes the payment value, except that a tag of "All"
                // maps to a fixed value; onEvent then fires after the field is updated.
                paymentField.setPaymentValue(
                    if ((widget.paymentButtons[index] as Button).tag == "All") "3627476"
                    else (widget.paymentButtons[index] as Button).tag.toString()
                )
                widget.onEvent?.invoke(EmptyEventE)
            }
            2 -> {
                val item = first as BottomBarItemUI
                val isCasinoGame = item.type == "CASINO_GAME"
                val widget = second as BottomBarItemWidget
                // A casino-game item always sends a casino click, with casinoGameId falling back
                // to 0 when null.
                if (isCasinoGame) {
                    widget.onMenuEvent?.invoke(
                        MenuEvent.MenuItemCasinoGameClick(item.id, item.casinoGameId ?: 0, "MOBILE_FOOTER")
                    )
                } else if (widget.selectedIndex != index && !item.isUnselected) {
                    // The outer check already makes selectedIndex differ from index, so this fires
                    // only for items not marked selected; a selected item at another index sends
                    // no event.
                    if (!item.isSelected || widget.selectedIndex == index) {
                        widget.onMenuEvent?.invoke(MenuEvent.MenuItemClicked(item.id))
                    }
                } else {
                    // Reached when the tapped item sits at the widget's selected index or is
                    // flagged unselected.
                    widget.onMenuEvent?.invoke(MenuEvent.MenuItemNonSelectableClick(item.id))
                }
            }
            3 -> {
                val singleMarket = (second as EventRowUI).singleMarket
                var selectionId: String? = null
                val selections: List<SelectionUI>? = singleMarket?.selections
                val adapter = first as EventAdapter
                // Only an in-range selection that is not isLessThanOne yields an id; for example,
                // with three selections, index 3 leaves selectionId null and nothing is sent.
                if (selections != null && selections.isNotEmpty() && index < selections.size &&
                    !selections[index].isLessThanOne
                ) {
                    selectionId = selections[index].id
                }
                if (selectionId != null) {
                    adapter.onEvent.invoke(AddRemoveSelection(selectionId))
                }
            }
            else -> {
                val adapter = first as PlayerMarketAdapter
                // Clears the adapter's text before the selection and its index go to
                // onSelectionClick.
                adapter.text = ""
                adapter.onSelectionClick.invoke(second as SelectionUI, index)
            }
        }
    }
}
