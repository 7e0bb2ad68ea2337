/*
 * Supplies the dialog itself as the ViewModel store owner. fragmentCount does not change the
 * result, because both branches return the same instance.
 */
package app.evtavio.ticket

import androidx.lifecycle.ViewModelStoreOwner

class OwnerFragmentSupplier(private val fragmentInstance: TurboPayoutDialog, private val fragmentCount: Int) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return when (fragmentCount) {
            0 -> fragmentInstance
            else -> fragmentInstance
        }
    }
}
