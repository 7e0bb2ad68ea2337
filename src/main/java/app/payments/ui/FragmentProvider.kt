package app.payments.ui

/**
 * Every kind returns the fragment itself, so all three view models share its store.
 */
class FragmentProvider(private val owner: DepositDialogFragment, private val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any = when (kind) {
        0 -> { // owner of dialogSharedVm
            owner
        }
        1 -> { // owner of depositViewModel
            owner
        }
        else -> { // owner of paymentsViewModel
            owner
        }
    }
}
