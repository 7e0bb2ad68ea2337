/*
 * Hides the bottom sheet and suspends until the animation ends, so it needs a coroutine caller.
 */
package app.casino.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun SheetSuspendAction2(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
