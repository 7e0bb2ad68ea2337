/*
 * Serves as the content lambda of a lazy list. On each invoke it sorts the items with its
 * variant's comparator into a new list, leaving the caller's list as it was. It then wraps the
 * sorted list in a JackpotItemContent of the same variant and adds one item per element, drawn by
 * index.
 */
package app.jackpot

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.expansejackpot.ExpanseJackpotComparator
import app.text.EventDispatcher
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

class JackpotRowContent(private val variant: Int, private val items: List<Any?>, private val onClick: EventDispatcher, private val state: MutableState<*>
  ) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: LazyListScope) {
  when (variant) {
    0 -> {
      val sortedItems = (items as List<AmusnetJackpotUI>).sortedWith(JackpotItemComparator())
      val itemContent = JackpotItemContent(0, sortedItems, onClick, state)
      scope.items(sortedItems.size) { index -> itemContent.Content(index) }
    }
    else -> {
      val sortedItems = (items as List<ExpanseJackpotUI>).sortedWith(ExpanseJackpotComparator())
      val itemContent = JackpotItemContent(1, sortedItems, onClick, state)
      scope.items(sortedItems.size) { index -> itemContent.Content(index) }
    }
  }
}
}
