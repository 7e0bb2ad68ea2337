/*
 * Waits 200 ms, then scrolls the fragment's result list back to its top.
 */
package app.solrolix

class ScrollToTopCoroutine(
    private val fragment: SolroLixFragment
) {

    suspend operator fun invoke() {
        kotlinx.coroutines.delay(200)
        fragment.binding!!.rvSolroLixResult.scrollToPosition(0)
    }

}
