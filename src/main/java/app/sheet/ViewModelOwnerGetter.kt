/*
 * Supplies the owner for a lazily created view model. Every caseIndex, including any index outside
 * 0 to 6, returns the same EventDetailsFragment, which ViewModelStoreProvider cases 0 to 7 then
 * cast to ViewModelStoreOwner.
 */
package app.sheet

class ViewModelOwnerGetter(
    private val viewModelFragment: EventDetailsFragment,
    private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return viewModelFragment
            }
            1 -> {
                return viewModelFragment
            }
            2 -> {
                return viewModelFragment
            }
            3 -> {
                return viewModelFragment
            }
            4 -> {
                return viewModelFragment
            }
            5 -> {
                return viewModelFragment
            }
            6 -> {
                return viewModelFragment
            }
            else -> {
                return viewModelFragment
            }
        }
    }
}
