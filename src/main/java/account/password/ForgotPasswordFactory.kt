/*
 * Supplies the factory for ForgotPasswordDialog's view model. Reading the shared lazy resolves the
 * owner; an owner that implements HasDefaultViewModelProviderFactory supplies its default factory.
 * Otherwise the dialog's own default factory is returned.
 */
package account.password

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ForgotPasswordFactory : () -> ViewModelProvider.Factory {
    val dialog: ForgotPasswordDialog
    val viewModelStoreOwnerProvider: Lazy<*>
    constructor(dialog: ForgotPasswordDialog, viewModelStoreOwnerProvider: Lazy<*>) {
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
