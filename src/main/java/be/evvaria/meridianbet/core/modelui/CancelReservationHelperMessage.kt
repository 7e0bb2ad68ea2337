/*
 * Builds a release message from the resolved label, then one line per currency with the formatted
 * amount and currency.
 */
package be.evvaria.meridianbet.core.modelui

import app.config.MoneyFormatter
import app.config.StringResolver

object CancelReservationHelperMessage {

    fun generateMessage(model: CancelReservationUI): String {
        val stringBuilder = StringBuilder()
        val labelReleaseSuccessfully =
            StringResolver.resolve("withdraw_release_successfully_label")
        stringBuilder.append(labelReleaseSuccessfully)
        // Each entry adds a newline, the amount, a space and the currency, so an empty map leaves
        // only the label.
        model.amountByCurrency.forEach { item ->
            stringBuilder.append(
                "\n${MoneyFormatter.formatAmount(item.value.toDouble())} ${
                    MoneyFormatter.formatCurrency(
                        item.key
                    )
                }"
            )
        }
        return stringBuilder.toString()
    }
}
