/*
 * Waits 200 ms, scrolls the header list to the top, then refreshes all rows.
 */
package app.selections

import kotlinx.coroutines.delay
import androidx.recyclerview.widget.RecyclerView

suspend fun scrollToTop(viewModel: GalveBexFragment) {
    delay(200L)
    (viewModel.binding!!.headerView as RecyclerView).scrollToPosition(0)
    viewModel.adapter?.notifyDataSetChanged()
}
