package app.payments.ui

/** The fragment itself, as the owner of its own view models. */
class FragmentSelfProvider(private val fragment: PaymentMethodDialogFragment) : () -> Any {
    override fun invoke(): Any = fragment
}
