/*
 * Chooses the factory for ResetPasswordDialog's BetViewModel. Reading the shared lazy resolves the
 * owner, and an owner that implements HasDefaultViewModelProviderFactory supplies its default
 * factory. Otherwise the dialog's own default factory is returned.
 */
package account.password

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ResetPasswordFactory : () -> ViewModelProvider.Factory {
    val dialog: ResetPasswordDialog
    val viewModelStoreOwnerProvider: Lazy<*>
    constructor(dialog: ResetPasswordDialog, viewModelStoreOwnerProvider: Lazy<*>) {
        this.dialog = dialog
        this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider
    }
    override fun invoke(): ViewModelProvider.Factory {
        val vmso = viewModelStoreOwnerProvider.value as ViewModelStoreOwner
        var fac: ViewModelProvider.Factory? = null
        if (vmso is HasDefaultViewModelProviderFactory) {
            fac = (vmso as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            }
        if (fac == null) {
            fac = this.dialog.defaultViewModelProviderFactory
            }
        return fac!!
        }
    }
