// Out of the build: kind 1 of app/casino/ui/CasinoLoadLambda.kt (moved unchanged), the compiled
// content of a lazy list of game rows; no file constructs it, and the key, content-type and row
// classes it calls (GameKeyLambda, IndexedKeyLambda, ContentTypeLambda, GameRowContent) exist
// nowhere.
package app.casino.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import z.H
import app.gamerow.GameRowContent
import app.keys.GameKeyLambda
import app.lambdas.ContentTypeLambda
import app.lazylist.IndexedKeyLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope

class CasinoLoadLambda {
    /**
     * The constructor stores selectionState in captured1 and items in captured2, which is not the
     * parameter order. The casts in invoke depend on this.
     */
    constructor(
        games: ArrayList<*>,
        selectionState: MutableState<*>,
        items: List<*>,
        scope: CoroutineScope,
        visibilityState: MutableState<*>,
    ) : this(1, games, scope, selectionState, items, visibilityState)

    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> {
            val lazyScope = p1 as LazyListScope
            val keySelector = GameKeyLambda(3)
            val games = captured0 as ArrayList<*>
            // The item count is read once. An empty list gives no rows.
            val size = games.size
            val key = IndexedKeyLambda(10, keySelector, games)
            val contentType = ContentTypeLambda(games, 8)
            val selectionState = captured1 as MutableState<*>
            val coroutineScope = scope
            val visibilityState = captured3 as MutableState<*>
            val items = captured2 as List<*>
            val content = GameRowContent(games, selectionState, items, coroutineScope, visibilityState)
            lazyScope.H(size, key, contentType, composableLambdaInstance(-1091073711, true, content))
            Unit
        }
    }
}
