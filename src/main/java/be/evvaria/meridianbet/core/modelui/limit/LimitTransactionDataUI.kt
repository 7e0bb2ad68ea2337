/*
 * Describes one limit row for a single type and period, and builds display text for its pending
 * change from currentValue. getNextParam formats the next amount with the currency symbol, or uses
 * a resolved message when only a start time remains, and adds a formatted start time. unique and
 * eq let list code match rows.
 */
package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.modelui.NextParam
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import app.config.MoneyFormatter
import app.config.StringResolver
import java.text.SimpleDateFormat
import java.util.Date

data class LimitTransactionDataUI(
    var limitMandatory: String = "",
    var timePeriod: String = "",
    var currency: CurrencyModel = CurrencyModel(),
    var defaultValue: Double? = 0.0,
    var maxValue: Double? = 0.0,
    var limitType: String = "",
    var order: Int = 0,
    var currentValue: CurrentLimitModel? = null,
): LimitTransactionUI() {
    /**
     * The key joins type and period with an underscore, so type X and period Y give X_Y.
     */
    override fun unique(): String {
        return "${limitType}_${timePeriod}"
    }

    override fun getNextParam(): NextParam {
        return NextParam(
            nextValue = (MoneyFormatter.formatValue(
                "-",
                currentValue?.nextValue
            ) + (if (currentValue?.nextValue != null) " ${
                MoneyFormatter.currencySymbol(
                    currency.alphabeticCode
                )
            }" else "")).let {

                // A start time with no next value marks a pending removal, so the formatted amount
                // text is replaced by the resolved deleted message.
                if (currentValue?.let {
                        it.nextValue == null && it.nextLimitStartTime != null

                    } == true)
                {
                    StringResolver.resolve("next_value_deleted")
                } else
                {
                    it
                }
                            },
            nextTime = currentValue?.nextLimitStartTime?.let {
                // Reads the start time as epoch milliseconds, formatted in the default time zone;
                // "-" is used when no start time is set.
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(it))
            } ?: "-"
        )
    }

    override fun eq(newObject: LimitTransactionUI): Boolean {
        return when (newObject) {
            is LimitTransactionHeaderUI -> {
                newObject.equals(this)
            }

            is LimitTransactionDataUI -> {
                newObject == this
            }

            else -> false
        }
    }
}
