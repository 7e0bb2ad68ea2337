package app.casino.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.events.GameSelection
import casino.model.CasinoGame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 handles a game picked without a section (kind 1, a lazy list, is out of the build). The captured
 * values change meaning with kind.
 */
@Suppress("UNCHECKED_CAST")
class CasinoLoadLambda private constructor(
    val kind: Int,
    val captured0: Any?,
    val scope: CoroutineScope,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
) : Function1<Any?, Any?> {

    constructor(
        onGameSelected: (GameSelection) -> Unit,
        scope: CoroutineScope,
        shownRef: Ref.ObjectRef<*>,
        hiddenRef: Ref.ObjectRef<*>,
        sheetState: ModalBottomSheetState,
    ) : this(0, onGameSelected, scope, shownRef, hiddenRef, sheetState)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val game = p1 as CasinoGame
            val selection = GameSelection(game, null)
            (captured0 as (GameSelection) -> Unit)(selection)
            val sheetState = captured3 as ModalBottomSheetState
            val hideSheet = HideSheetTask(sheetState, null)
            scope.launch(block = hideSheet)
            ((captured1 as Ref.ObjectRef<*>).element as MutableState<Boolean>).value = true
            ((captured2 as Ref.ObjectRef<*>).element as MutableState<Boolean>).value = false
            Unit
        }
        // Kind 1 (a lazy list of game rows) is in CasinoLoadLambdaGraphRoles.kt: nothing constructs it.
        else -> Unit
    }
}
