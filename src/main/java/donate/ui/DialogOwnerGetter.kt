/*
 * Returns the wrapped DonationDialogFragment. Both branches return the same object, so mode does
 * not change the result.
 */
package donate.ui

class DialogOwnerGetter(
    private val dialog: DonationDialogFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> {
            val ownerDialog = dialog
            ownerDialog
        }

        else -> {
            dialog
        }
    }
}
