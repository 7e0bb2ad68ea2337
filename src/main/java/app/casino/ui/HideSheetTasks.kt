package app.casino.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started when a game is picked in the lobby (CasinoLoadLambda kind 0): the picked game's modal
 * is what the lobby's bottom sheet holds, so the sheet is brought up over the lobby.
 */
@OptIn(ExperimentalMaterialApi::class)
class HideSheetTask(private val sheetState: ModalBottomSheetState, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}

/** The same for a game picked in a section (CasinoInitLambda). */
@OptIn(ExperimentalMaterialApi::class)
class HideSheetWithSectionTask(private val sheetState: ModalBottomSheetState, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
