package personal.limits.ui

/**
 * The result is passed to OwnerProducer, which builds each view model's owner.
 */
class OwnerGetter(
    val fragment: VelteFenDialogFragment,
    val variant: Int,
) : () -> Any {
    // Both variants supply the fragment itself as the view model store owner
    override fun invoke(): Any = when (variant) {
        0 -> fragment
        else -> fragment
    }
}
