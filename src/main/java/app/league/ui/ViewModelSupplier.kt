/*
 * Returns the same SportEventsFragment for every case index, so each instance supplies that
 * fragment whatever index it was built with.
 */
package app.league.ui

class ViewModelSupplier(
    private val viewModel: SportEventsFragment,
    private val caseIndex: Int
) : () -> Any {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return viewModel
            1 -> return viewModel
            2 -> return viewModel
            3 -> return viewModel
            4 -> return viewModel
            5 -> return viewModel
            else -> return viewModel
        }
    }
}
