package app.text

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.config.StringResolver
import app.dialogs.SessionTimeoutDialog
import app.outcome.SuccessState
import app.ticket.OnOpenEvent
import app.ticket.OpenEvent
import app.ticket.TicketViewHolder
import app.ui.binding.TicketMultibetBinding
import app.ui.dialogs.ViewUtils
import app.util.postResult
import app.viewmodel.CheckInViewModel
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import callbacks.EventCallback
import registration.CurrencySelectorView
import registration.DocumentSelectorView
import java.util.Locale

/**
 * One callback class for several owners; kind picks what a call does with the value:
 * 3 selects a currency option, 4 selects a document type, 7 shows the chosen registration step,
 * 16 hands the identity check's outcome to its CheckInViewModel (checkInLiveData),
 * 11 (the default) gives the text of a string resource, 24 shows the session countdown,
 * 25 closes the keyboard left open by a web dialog, 26 shows the retail payout's scan or
 * submit button for its typed id and 29 hands a my-bets ticket's tapped pick (OnOpenEvent) to its
 * adapter's ticketListener as OpenEvent, as the expanded ticket's items do.
 */
class EventDispatcher(private val owner: Any?, private val kind: Int = 11) : EventCallback {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> (owner as CurrencySelectorView).selectOption(p1 as AutocompleteUI, true)
            4 -> (owner as DocumentSelectorView).selectItem(p1 as DefaultEditTextUI, true)
            7 -> {
                // Steps are reported 0-based, pages are numbered from 1.
                val widget = owner as RegistrationPagesWidget
                widget.currentPage = (p1 as Int) + 1
                widget.showCurrentPage()
            }
            16 -> postResult(SuccessState(p1), (owner as CheckInViewModel).loginLiveData)
            24 -> {
                val dialog = owner as SessionTimeoutDialog
                val millisLeft = (p1 as Long).coerceAtLeast(0L)
                val seconds = millisLeft / 1000
                dialog.binding?.secondaryLabel?.text =
                    String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
                if (millisLeft == 0L) {
                    dialog.onTimeout?.invoke()
                    dialog.dismissAllowingStateLoss()
                }
            }
            25 -> {
                val activity = owner as Activity
                val view = activity.currentFocus ?: activity.window.decorView
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            26 -> {
                // The retail payout's id input: the scan icon while it is empty, submit once typed.
                val binding = owner as TicketMultibetBinding
                ViewUtils.setVisible(binding.imageViewScanCode, (p1 as String).isEmpty())
                ViewUtils.setVisible(binding.imageViewSubmit, p1.isNotEmpty())
            }
            29 -> if (p1 is OnOpenEvent) (owner as TicketViewHolder).parent.ticketListener.invoke(OpenEvent(p1.eventId))
            else -> return StringResolver.resolve(p1 as Int, owner as Context?)
        }
        return Unit
    }
}
