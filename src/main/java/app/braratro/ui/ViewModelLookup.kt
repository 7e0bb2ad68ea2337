/*
 * Returns the fragment it was built with for every kind, because the when has only an else branch.
 */
package app.braratro.ui

class ViewModelLookup(
    private val viewModel: HomeOverviewFragment,
    private val kind: Int
) : () -> HomeOverviewFragment {
    override fun invoke(): HomeOverviewFragment {
        return when (kind) {
            else -> viewModel
        }
    }
}
