package account.password

import android.view.View
import app.base.BaseActivity2
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent

/**
 * The header clicks of the profile dialog: kind 0 is the close button, kind 1 signs the player out
 * through the host activity and closes the dialog.
 */
class HeaderResultAdapter(private val fragment: AccountDialogFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 1) {
            (fragment.activity as BaseActivity2?)?.onOddsItemClicked(ProfileDialogEvent.OnLogoutButtonClicked)
        }
        fragment.dismiss()
    }
}
