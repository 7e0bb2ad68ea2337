/*
 * Checks one filled payment-form row and posts the outcome to depositResult through
 * DateFormatter.postResult. The row's id picks the rules, and an id other than cardNumber, month,
 * year or country gets no checks and counts as success. Each known id yields at most one error, so
 * the list is either empty or holds one entry. An empty list becomes SuccessState, and any entry
 * becomes an ErrorState that wraps the list.
 */
package app.viewmodel

import app.config3.FenretiaCountries
import app.errors2.EmptyRule
import app.errors2.FenretiaErrorEvent
import app.errors2.FenretiaFieldError
import app.util.DateFormatter
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.FilledFenretiaRowValue

class FenretiaRowValidationCoroutine(
    private val viewModel: PaymentViewModel,
    private val rowId: String,
    private val rowValue: String
) {
    suspend operator fun invoke() {
        val result = FilledFenretiaRowValue(
            rowId,
            rowValue
        ).validate().takeIf { it.isNotEmpty() }?.let {
            ErrorState(FenretiaErrorEvent(it))
        } ?: SuccessState(Unit, 2, false)
        DateFormatter.postResult(result, viewModel.depositResult)
    }

    private fun FilledFenretiaRowValue.validate() : MutableList<FenretiaFieldError> {
        val errorList = mutableListOf<FenretiaFieldError>()
        when (id) {
            "cardNumber" -> {
                val error = when {
                    value.isEmpty() -> EmptyRule.EMPTY
                    // Only the length is checked, so "1234" gives CARD_NUMBER_LENGTH while any 16
                    // characters pass.
                    value.length != 16 -> EmptyRule.CARD_NUMBER_LENGTH
                    else -> null
                }?.let {
                    FenretiaFieldError(
                        id, it
                    )
                }
                error?.let { e -> errorList.add(e) }
            }
            "month" -> {
                val error = when {
                    value.isEmpty() -> EmptyRule.EMPTY
                    // Length is tested before range: "123" gives MONTH_LENGTH and "13" gives
                    // MONTH_OUT_OF_RANGE, and a non-number such as "ab" parses as 0 and is also
                    // out of range.
                    value.length > 2 -> EmptyRule.MONTH_LENGTH
                    (value.toIntOrNull() ?: 0) !in 1..12 -> EmptyRule.MONTH_OUT_OF_RANGE
                    else -> null
                }?.let {
                    FenretiaFieldError(
                        id, it
                    )
                }
                error?.let { e -> errorList.add(e)  }
            }
            "year" -> {
                val error = when {
                    value.isEmpty() -> EmptyRule.EMPTY
                    // A four-character value passes whatever its characters, unless it holds a
                    // space, as in "20 4".
                    value.length != 4 || value.contains(" ") -> EmptyRule.YEAR_FORMAT
                    else -> null
                }?.let {
                    FenretiaFieldError(
                        id, it
                    )
                }
                error?.let { e -> errorList.add(e) }
            }
            "country" -> {
                val error = when {
                    value.isEmpty() -> EmptyRule.EMPTY
                    // Any value not found in FenretiaCountries.codes is rejected.
                    !FenretiaCountries.codes.contains(value) -> EmptyRule.COUNTRY_NOT_SUPPORTED
                    else -> null
                }?.let {
                    FenretiaFieldError(
                        id, it
                    )
                }
                error?.let { e -> errorList.add(e) }
            }
            else -> {}
        }
        return errorList
    }
}
