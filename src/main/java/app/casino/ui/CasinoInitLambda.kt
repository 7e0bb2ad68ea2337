/*
 * Turns a pick of a game inside a section into a GameSelection passed to onGameSelected, then
 * launches HideSheetWithSectionTask on scope for sheetState. It also sets the state held in
 * shownRef to true and the one in hiddenRef to false. Arguments of other types make the casts
 * throw ClassCastException.
 */
package app.casino.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.events.GameSelection
import casino.model.CasinoGame
import casino.model.CasinoSectionItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class CasinoInitLambda(
    val onGameSelected: (GameSelection) -> Unit,
    val scope: CoroutineScope,
    val shownRef: Ref.ObjectRef<*>,
    val hiddenRef: Ref.ObjectRef<*>,
    val sheetState: ModalBottomSheetState,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val game = p1 as CasinoGame
        val section = p2 as CasinoSectionItem
        val selection = GameSelection(game, section)
        onGameSelected(selection)
        val hideSheet = HideSheetWithSectionTask(sheetState, null)
        // launch returns without waiting for the task, so the two flags below can change before
        // the sheet task has run.
        scope.launch(block = hideSheet)
        (shownRef.element as MutableState<Boolean>).value = true
        (hiddenRef.element as MutableState<Boolean>).value = false
        return Unit
    }
}
