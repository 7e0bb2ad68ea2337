package app.pelladex

import app.ui.binding.PellaDexListBinding
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then redraws every row. Does nothing if the list has no PellaDexAdapter.
 */
suspend fun refreshPellaDexList(
    binding: PellaDexListBinding,
) {
    delay(500)
    val adapter = binding.recycler.adapter as PellaDexAdapter?
    adapter?.notifyDataSetChanged()
}
