/*
 * Returns the fragment it was built with. Every value of kind gives the same result.
 */
package app.dialog2

class OwnerAccessor(val owner: ChangeEmailFragment, val kind: Int) : () -> ChangeEmailFragment {
    override fun invoke(): ChangeEmailFragment {
        return when (kind) {
            0 -> owner
            1 -> owner
            else -> owner
        }
    }
}
