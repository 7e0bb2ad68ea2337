package actions

import donate.ui.DonateDialogCallbacks
import donate.ui.DonationDialogFragment

/**
 * The "yes" of a confirm dialog that [owner] opened, by [kind]: 20, the donation dialog's "are you
 * sure to donate" - the donation is sent (DonateDialogCallbacks mode 8).
 */
class ConfirmDialogPresenter(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            20 -> DonateDialogCallbacks(owner as DonationDialogFragment, 8).invoke(Unit)
        }
        return Unit
    }
}
