/*
 * Resolves a ViewModelStoreOwner from ic, with i choosing how. For 1, 7, 15 and 17, ic is another
 * ViewModelProviderSource that is called in turn. For 12 and 13, ic is a DialogProvider that is
 * called, and 14 and 16 return ic itself. Any other i treats ic as a ViewModelProvider2 and calls
 * it.
 */
package app.dialog2

import androidx.lifecycle.ViewModelStoreOwner
import account.password.DialogProvider
import account.password.ForgotPasswordDialog
import account.password.VerificationCodeDialog
import app.selections.ViewModelProvider2

class ViewModelProviderSource(val ic: Any, val i: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (i) {
            // Sources can nest: one with i = 1 wrapping one with i = 14 yields that
            // ForgotPasswordDialog, as long as it is a ViewModelStoreOwner; otherwise this cast
            // throws.
            1 -> (ic as ViewModelProviderSource).invoke() as ViewModelStoreOwner
            7 -> (ic as ViewModelProviderSource).invoke() as ViewModelStoreOwner
            12, 13 -> (ic as DialogProvider).invoke() as ViewModelStoreOwner
            14 -> ic as ForgotPasswordDialog
            15 -> (ic as ViewModelProviderSource).invoke() as ViewModelStoreOwner
            16 -> ic as VerificationCodeDialog
            17 -> (ic as ViewModelProviderSource).invoke() as ViewModelStoreOwner
            else -> (ic as ViewModelProvider2).invoke() as ViewModelStoreOwner
        }
    }
}
