/*
 * Runs the view model's fast register check and posts its result into fastRegisterState through
 * SharedUtils.postState.
 */
package app.viewmodel

import androidx.fragment.app.M_2
import app.util.SharedUtils
import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue

class FastRegisterChecker(val viewModel: CytetoViewModel, val dialog: M_2) {
    suspend fun check() {
        val target = viewModel.fastRegisterState
        CheckFastRegisterValue(dialog)
        SharedUtils.postState(viewModel.fastRegisterUseCase.check(), target)
    }
}
