/*
 * One click listener class shared by many screens and widgets, where caseIndex decides how target
 * is cast and what the click does. Most cases dismiss a dialog or pass an event to a widget's
 * listener. Case 14 edits the text of a numeric keyboard's InputConnection. An index not listed,
 * including 1 to 10, falls to the final branch, and a target of the wrong type throws
 * ClassCastException.
 */
package personal.limits.ui

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.ExtractedTextRequest
import registration.RegistrationAction
import donate.ui.DonateFundsFragment
import cookie.CookieAccepted as AcceptCookieEvent
import app.donation.DonatorsAdapter
import app.fastregister.FastRegisterDialog
import app.fastregister.OnTelecomTerms
import app.payments.ui.DepositDialogFragment
import app.payments.ui.MonriConfirmDialog
import app.payments.ui.PaymentInstructionFragment
import app.ticket.JalvedorEvent
import app.ticket.EmptyEventE.INSTANCE as EmptyEventE
import app.ticket.InitKeyboardEvent
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketBonusWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.cookie.AcceptCookieWidget
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.FloatingButtonBudgeWidget
import keno.KenoOtherGamesFragment
import personal.limits.ui.VelteFenDialogFragment as BottomPaddingViewHolder

class ViewClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {

        when (caseIndex) {
            0 -> (target as BottomPaddingViewHolder).dismiss()
            11 -> (target as DepositDialogFragment).dismiss()
            12 -> (target as PaymentInstructionFragment).dismiss()
            13 -> (target as MonriConfirmDialog).dismiss()
            14 -> {
                val widget = target as NumericTicketKeyboardWidget
                val inputConnection = widget.inputConnection
                // With no InputConnection the key press is ignored.
                if (inputConnection != null) {
                    val clearInput = RegistrationAction(widget, 19)
                    // The full extracted text's length is used as the maximum count, so the before
                    // and after reads take all text on each side of the cursor; both stay null if
                    // nothing was extracted.
                    val text = inputConnection.getExtractedText(ExtractedTextRequest(), 0)?.text
                    val textBeforeCursor =
                        if (text != null) widget.inputConnection?.getTextBeforeCursor(text.length, 0) else null
                    val textAfterCursor =
                        if (text != null) widget.inputConnection?.getTextAfterCursor(text.length, 0) else null
                    val id = view.id
                    if (id == AppResources.id.backspace) {
                        val selectedText = widget.inputConnection?.getSelectedText(0)
                        // Example: with "12" before the cursor and "34" after, the text becomes
                        // "134" and the cursor ends at index 1.
                        if ((textBeforeCursor?.length ?: 0) > 0) {
                            // Rewrites the text without the character before the cursor
                            val newText =
                                textBeforeCursor?.subSequence(0, textBeforeCursor.length - 1)?.toString() + textAfterCursor
                            clearInput.invoke()
                            // commitText puts the cursor after the committed text, so the
                            // setSelection call below moves it back to where the deleted character
                            // was.
                            widget.inputConnection?.commitText(newText, 1)
                            if (textBeforeCursor != null) {
                                widget.inputConnection?.setSelection(
                                    textBeforeCursor.length - 1,
                                    textBeforeCursor.length - 1
                                )
                            }
                        } else if (TextUtils.isEmpty(selectedText)) {
                            // Reached with nothing before the cursor and no selection.
                            widget.inputConnection?.deleteSurroundingText(1, 0)
                        } else {
                            // Committing an empty string replaces the selected text.
                            widget.inputConnection?.commitText("", 1)
                        }
                    } else if (id == AppResources.id.clear) {
                        // The clear key runs only clearInput.
                        clearInput.invoke()
                    } else if (id == AppResources.id.numbestKeyBoardKey) {
                        widget.listener?.invoke(EmptyEventE)
                    } else {
                        // Inserts the key's value at the cursor and moves the cursor behind it
                        val value = widget.tagsByViewId.get(view.id) as String?
                        val prefix = androidx.compose.a_2.z(textBeforeCursor?.toString() ?: "", value)
                        val suffix = textAfterCursor?.toString() ?: ""
                        clearInput.invoke()
                        widget.inputConnection?.commitText(prefix + suffix, 1)
                        widget.inputConnection?.setSelection(prefix.length, prefix.length)
                    }
                }
            }
            // The stake-related cases send an InitKeyboardEvent whose string tag tells which field
            // the keyboard is for.
            15 -> (target as TicketBonusWidget).translatorListener?.invoke(JalvedorEvent)
            16 -> TicketPaymentButtonWidget.requestPayin(target as TicketPaymentButtonWidget)
            17 -> (target as TicketPaymentFieldWidget).listener?.invoke(InitKeyboardEvent(view, "PAYMENT_FILED"))
            18 -> {
                val widget = target as TicketRejectWidget
                // The widget is hidden before its action listener runs.
                ViewUtils.setVisible(widget, false)
                widget.actionListener?.invoke()
            }
            19 -> {
                val widget = target as TicketStakeWidget
                widget.listener?.invoke(
                    InitKeyboardEvent(
                        view,
                        if (widget.stakeType == "STAKE_FILED") "STAKE_FILED" else "STAKE_BY_COMB_FILED"
                    )
                )
            }
            20 -> (target as DonateFundsFragment).dismiss()
            21 -> (target as DonatorsAdapter).showNextPage()
            22 -> (target as AcceptCookieWidget).listener?.invoke(AcceptCookieEvent)
            // Does nothing when the fragment has no activity.
            23 -> (target as KenoOtherGamesFragment).activity?.onBackPressed()
            24 -> {
                val button = target as DonateButton
                // Clicks on an inactive button are dropped.
                if (button.active) {
                    button.event?.invoke(Unit)
                }
            }
            25 -> (target as EarlyPayoutInfoWidget).onShowChange?.invoke(false)
            26 -> (target as FastRegisterDialog).dismiss()
            // Passes a fixed terms address inside OnTelecomTerms to the widget's listener.
            27 -> (target as CytetoTelecomWidget).listener?.invoke(
                OnTelecomTerms("https://www.cyteto.com/consents/me-tmobile-001-en.html")
            )
            28 -> {
                val register = target as ItemFastRegister
                // Clicks are ignored while the item is disabled.
                if (register.enabled) {
                    register.listener?.invoke()
                }
            }
            else -> (target as FloatingButtonBudgeWidget).event?.invoke()
        }
    }
}
