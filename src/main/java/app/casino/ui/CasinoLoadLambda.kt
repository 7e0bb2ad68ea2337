package app.casino.ui

import z.H
import app.events.GameSelection
import app.gamerow.GameRowContent
import casino.model.CasinoGame
import app.keys.GameKeyLambda
import app.lambdas.ContentTypeLambda
import app.lazylist.IndexedKeyLambda
import kotlin.jvm.internal.Ref

/**
 * Kind 0 handles a game picked without a section, and kind 1 fills a lazy list. The captured
 * values change meaning with kind.
 */
@Suppress("UNCHECKED_CAST")
class CasinoLoadLambda private constructor(
    val kind: Int,
    val captured0: Any?,
    val scope: tf.e_2,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
) : Function1<Any?, Any?> {

    constructor(
        onGameSelected: (GameSelection) -> Unit,
        scope: tf.e_2,
        shownRef: Ref.ObjectRef<*>,
        hiddenRef: Ref.ObjectRef<*>,
        sheetState: M.b1_2,
    ) : this(0, onGameSelected, scope, shownRef, hiddenRef, sheetState)

    /**
     * The constructor stores selectionState in captured1 and items in captured2, which is not the
     * parameter order. The casts in invoke depend on this.
     */
    constructor(
        games: ArrayList<*>,
        selectionState: O.b0_2<*>,
        items: List<*>,
        scope: tf.e_2,
        visibilityState: O.b0_2<*>,
    ) : this(1, games, scope, selectionState, items, visibilityState)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val game = p1 as CasinoGame
            val selection = GameSelection(game, null)
            (captured0 as (GameSelection) -> Unit)(selection)
            val sheetState = captured3 as M.b1_2
            val hideSheet = HideSheetTask(sheetState, null)
            of.M_2.q(scope, null, null, hideSheet, 3)
            ((captured1 as Ref.ObjectRef<*>).element as O.b0_2<Boolean>).value = true
            ((captured2 as Ref.ObjectRef<*>).element as O.b0_2<Boolean>).value = false
            Unit
        }
        else -> {
            val lazyScope = p1 as z.f_2
            val keySelector = GameKeyLambda(3)
            val games = captured0 as ArrayList<*>
            // The item count is read once. An empty list gives no rows.
            val size = games.size
            val key = IndexedKeyLambda(10, keySelector, games)
            val contentType = ContentTypeLambda(games, 8)
            val selectionState = captured1 as O.b0_2<*>
            val coroutineScope = scope
            val visibilityState = captured3 as O.b0_2<*>
            val items = captured2 as List<*>
            val content = GameRowContent(games, selectionState, items, coroutineScope, visibilityState)
            lazyScope.H(size, key, contentType, W.b(content, -1091073711, true))
            Unit
        }
    }
}
