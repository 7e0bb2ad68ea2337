/*
 * Returns the held fragment on every call, whatever kind is given.
 */
package app.selections

class ViewModelProvider2(
    private val viewModel: GalveBexFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return viewModel
    }
}
