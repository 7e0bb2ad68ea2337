package app.evtavio.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import be.evvaria.meridianbet.common.R

/**
 * The ticket history (menu item 1012): the my-bets list, open and settled tickets, in a full-screen
 * dialog.
 */
class TicketHistoryDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.ticket_history_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.ticket_history_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.ticket_history_container, EvtaVioFragment()).commit()
        }
    }
}
