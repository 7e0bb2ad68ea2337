/*
 * Supplies the DepositDialog it was built with. Every caseIndex returns that same owner.
 */
package app.payments.ui

class OwnerFragmentProvider(
    private val owner: DepositDialog,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return owner
            else -> return owner
        }
    }
}
