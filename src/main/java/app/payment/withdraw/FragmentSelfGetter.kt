/*
 * Returns the withdraw fragment it was built with; every kind value yields that same fragment.
 */
package app.payment.withdraw

class FragmentSelfGetter(
    private val fragment: WithdrawDialogFragment,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            1 -> fragment
            2 -> fragment
            else -> fragment
        }
    }
}
