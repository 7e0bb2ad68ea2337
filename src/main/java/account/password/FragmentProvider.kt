/*
 * Returns the same MyAccountFragment it was built with on every invocation.
 */
package account.password

class FragmentProvider(
    private val fragment: MyAccountFragment,
    private val caseIndex: Int
) : Function0<MyAccountFragment> {
    override fun invoke() = fragment
}
