package app.text

import android.text.Editable
import android.text.TextWatcher
import app.chat.ui2.AttachmentFragment
import app.event2.StreetTextChanged
import app.ticket.StakeChangeEvent
import app.ticket.StakeSystemByCombChangeEvent
import app.ticket.StakeSystemChangeEvent
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Text watcher of the input widgets; kind picks the widget owner is. Each reports the text once
 * the user changed it: 0 keeps a payment form country, 1 searches streets, 3 calls owner with the
 * text, 4 updates the chat's input bar, 5 sends a system payment after a short pause, 6 sends the stake, 7 keeps an exclusion
 * period text.
 */
class TextChangeWatcher(private val owner: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        when (kind) {
            // A country's name, as a pick from the list writes it, keeps that country's code.
            0 -> (owner as FenretiaCountryField).let { row -> row.value = row.list.firstOrNull { it.countriName == text }?.iso2 ?: text }
            1 -> {
                val widget = owner as StreetWidget
                widget.mValue = text
                if (widget.hasFocus) widget.event?.invoke(StreetTextChanged().apply { value = text })
            }
            3 -> (owner as (String) -> Unit)(text)
            5 -> {
                // Typing restarts the pause, so only the last value is sent.
                val widget = owner as TicketPaymentFieldWidget
                widget.timer?.cancel()
                widget.timer = Timer().apply {
                    schedule(PAUSE_MILLIS) { widget.post { widget.listener?.invoke(StakeSystemChangeEvent(text)) } }
                }
            }
            6 -> {
                val widget = owner as TicketStakeWidget
                widget.listener?.invoke(
                    if (widget.stakeType == "STAKE_FILED") StakeChangeEvent(text) else StakeSystemByCombChangeEvent(text)
                )
            }
            4 -> (owner as AttachmentFragment).onInputTextChanged(text)
            else -> (owner as ChooseExclusionWidget).mValue = text
        }
    }

    private companion object {
        const val PAUSE_MILLIS = 500L
    }
}
