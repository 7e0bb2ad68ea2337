/*
 * Builds the content block handed to a lazy grid or list of games. The constructor overload fixes
 * the mode. Mode 0 fills a grid and mode 1 fills a list, both through GameItemContent. Mode 2
 * fills a list with GameRowItemContent, taking its rows from EmptyIds.ids when the flag is set and
 * from items otherwise. In each mode, the item count, key lambda and content-type lambda are
 * derived from the same list, so they stay aligned by index.
 */
package app.casino.ui2

import A.s
import androidx.compose.runtime.internal.composableLambdaInstance
import z.H
import casino.games.GameRowItemContent
import app.lambdas.ItemKeyLambda
import app.config3.EmptyIds
import app.lambdas.ItemContentTypeLambda as ChatFragment
import app.lambdas.KeyLambda
import app.lambdas.ItemContentTypeLambda as ItemTypeLambda
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.LazyListScope

class LazyGameListContent : (Any?) -> Any? {
    private val mode: Int

    private constructor(
        mode: Int,
        items: List<Any?>,
        onItemClick: (Any?) -> Any?,
        showEmptyState: Boolean,
    ) {
        this.mode = mode
        this.items = items
        this.onItemClick = onItemClick
        this.showEmptyState = showEmptyState
    }

    private val items: List<Any?>
    private val onItemClick: (Any?) -> Any?
    private val showEmptyState: Boolean

    /**
     * Overload choice follows the static argument type. An ArrayList passed as (items, function,
     * flag) selects this mode 1 overload over the List one, so mode 2 is reached only when the
     * list is typed as List.
     */
    constructor(
        items: ArrayList<Any?>,
        onItemClick: (Any?) -> Any?,
        showEmptyState: Boolean,
    ) : this(1, items, onItemClick, showEmptyState)

    constructor(
        items: ArrayList<Any?>,
        showEmptyState: Boolean,
        onItemClick: (Any?) -> Any?,
    ) : this(0, items, onItemClick, showEmptyState)

    constructor(
        items: List<Any?>,
        onItemClick: (Any?) -> Any?,
        showEmptyState: Boolean,
    ) : this(2, items, onItemClick, showEmptyState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? =
        when (mode) {
            0 -> {
                val scope = o as LazyGridScope
                val keySelector = KeyLambda(14)
                // Casting back to ArrayList holds because modes 0 and 1 are built only by the
                // ArrayList constructors.
                val items = items as ArrayList<Any?>
                val size = items.size
                val key = ItemKeyLambda(1, keySelector, items)
                val contentType = ChatFragment(items, 3)
                val itemContent = GameItemContent(items, showEmptyState, onItemClick)
                val content = composableLambdaInstance(699646206, true, itemContent)

                // The grid receives the item count together with the key, content type and
                // composable item content bundled by A.h_2.
                scope.s.c(size, A.h_2(key, A.i_2.e, contentType, content))
                Unit
            }
            1 -> {
                val scope = o as LazyListScope
                val keySelector = KeyLambda(25)
                val items = items as ArrayList<Any?>
                val size = items.size
                val key = ItemKeyLambda(9, keySelector, items)
                val contentType = ChatFragment(items, 7)
                val itemContent = GameItemContent(items, onItemClick, showEmptyState)

                // The list receives the count, key, content type and a tracked composable wrapping
                // GameItemContent in mode 1.
                scope.H(
                    size,
                    key,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent),
                )
                Unit
            }
            else -> {
                val scope = o as LazyListScope
                // When the flag is true, items is ignored entirely and every size, key and content
                // lookup uses EmptyIds.ids.
                val span = if (showEmptyState) EmptyIds.ids else items
                val keySelector = KeyLambda(21)
                val size = span.size
                val key = ItemKeyLambda(7, keySelector, span)
                val contentType = ItemTypeLambda(span, 6)
                val itemContent = GameRowItemContent(onItemClick, span)

                scope.H(
                    size,
                    key,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent),
                )
                Unit
            }
        }
}
