package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.ChangePasswordValue

/**
 * All three fields go unchanged into ChangePasswordValue, and the result goes to
 * depositResult, which the change-password dialog observes.
 */
suspend fun BetViewModel.changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        DateFormatter.postResult(cardUseCase.changePassword(ChangePasswordValue(oldPassword, newPassword, confirmPassword)), depositResult)
    }
