package app.dialog2

import android.view.View

/**
 * The clicks of the bank accounts dialog: kind 0 (the header's close button) closes it; kinds 1
 * and 2 (the add-new label and its icon) open the form for a new bank account, as the dialog does
 * once the accounts are known.
 */
class BankAccountsClickListener(private val fragment: BankAccountsDialogFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.dismiss()
            else -> BankAccountsCallback(fragment, 3).invoke(true)
        }
    }
}
