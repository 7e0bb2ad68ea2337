/*
 * Supplies the ViewModelStoreOwner for the payout fragment's view models, and every kind returns
 * the fragment itself.
 */
package app.dialog2

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProvider(
    val fragment: PayoutRetailFragment,
    val kind: Int
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        when (kind) {
            0 -> {
                return fragment
            }
            else -> {
                return fragment
            }
        }
    }
}
