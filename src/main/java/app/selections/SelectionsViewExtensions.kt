package app.selections

import android.widget.Button
import androidx.fragment.app.Fragment
import app.base.BaseActivity2
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.ui.HomeActivity
import utils.showMessageDialog

/** A runner's row of a virtual race (its win, first-two and first-three selections). */
typealias Selection = GalveBexSelectionsUI

/** The send button waits for the ticket's answer: disabled, showing the loading text. */
fun Button.setLoading() {
    isEnabled = false
    text = context.getString(R.string.loading)
}

/** Ends the loading state: the button stays disabled until the caller sets its text and state. */
fun Button.disableWithLoading() {
    isEnabled = false
}

/** Shows a message in the hosting activity's message dialog. */
fun Fragment.showMessageDialog(message: String?) {
    (activity as? BaseActivity2)?.showMessageDialog(message, false)
}

/** Tells the player that the ticket's payout is above the allowed maximum. */
fun Fragment.maxPayoutDialog() = showMessageDialog(getString(R.string.max_payout))

/** The home screen hosting this fragment, if it is the host. */
fun Fragment.getHomeActivity(): HomeActivity? = activity as? HomeActivity

/** Opens the betting ticket (the side panel of the hosting screen; this flavour sets no NavController). */
fun Fragment.goToBettingTicketFragmentThatPopTo() {
    (activity as? BaseActivity2)?.openRight()
}
