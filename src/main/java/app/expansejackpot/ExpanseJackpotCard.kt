package app.expansejackpot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.text.EventDispatcher
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import jackpot.ui.flipJackpotCard

/**
 * The Expanse jackpot's flippable card (jackpot.ui.flipJackpotCard, the same card in its compiled
 * form): it turns to its back while its template is the selected one; a tap hands the template on.
 */
@Composable
fun ExpanseJackpotCard(
    expanseJackpotUI: ExpanseJackpotUI,
    snackBar: EventDispatcher,
    selectedTemplateId: Int,
    onClick: (Int) -> Unit,
) = flipJackpotCard(expanseJackpotUI, snackBar, selectedTemplateId, onClick, currentComposer, 0)
