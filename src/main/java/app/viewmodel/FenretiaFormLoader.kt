/*
 * Builds the fixed rows of a payment card form and posts them, wrapped in a SuccessState, into the
 * view model's fenretiaRows.
 */
package app.viewmodel

import app.translation.TranslationKeys
import app.util.SharedUtils
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import app.outcome.SuccessState

class FenretiaFormLoader(val viewModel: PaymentViewModel) {
    suspend fun loadForm() {
        val target = viewModel.fenretiaRows
        // These are eight rows in display order. Each row pairs its field key with the translation
        // id looked up for that same key, so a new field needs both.
        val formState = ArrayList<FenretiaRowUI>().apply {
            add(FenretiaRowUI("cardHolder", TranslationKeys.idOf("cardHolder")))
            add(FenretiaRowUI("cardNumber", TranslationKeys.idOf("cardNumber")))
            add(FenretiaRowUI("month", TranslationKeys.idOf("month")))
            add(FenretiaRowUI("year", TranslationKeys.idOf("year")))
            add(FenretiaRowUI("cvv", TranslationKeys.idOf("cvv")))
            add(FenretiaRowUI("city", TranslationKeys.idOf("city")))
            add(FenretiaRowUI("country", TranslationKeys.idOf("country")))
            add(FenretiaRowUI("zip", TranslationKeys.idOf("zip")))
        }
        // A fresh list is posted on every call. Rows already in fenretiaRows are not reused.
        SharedUtils.postState(SuccessState(formState), target)
    }
}
