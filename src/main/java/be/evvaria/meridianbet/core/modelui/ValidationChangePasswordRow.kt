package be.evvaria.meridianbet.core.modelui

import app.outcome.ErrorState

// this data, tracks the error and rows, which are valid and do not have error at that spot, when validating change password
data class ValidationChangePasswordRow(
    val error: ErrorState,
    val listOfRowWithoutError: List<Int>
)
