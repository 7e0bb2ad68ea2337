/*
 * Supplies the same WithdrawDialog for every index, acting as the owner producer given to
 * viewModels.
 */
package app.payment.withdraw

internal class FragmentSupplier(private val fragment: WithdrawDialog, private val index: Int) : () -> WithdrawDialog {
    override fun invoke(): WithdrawDialog {
        return when (index) {
            1 -> fragment
            2 -> fragment
            3 -> fragment
            else -> fragment
        }
    }
}
