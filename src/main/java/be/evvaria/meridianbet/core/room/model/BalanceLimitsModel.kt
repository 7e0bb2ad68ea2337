/*
 * Stores one balance limit for Room; currency and current value are embedded, their columns
 * prefixed "cm" and "current".
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded

data class BalanceLimitsModel(
    var limitMandatory: String = "",
    var timePeriod: String = "",
    @Embedded(prefix = "cm")
    var currency: CurrencyModel = CurrencyModel(),
    var defaultValue: Double? = 0.0,
    var maxValue: Double? = 0.0,
    var limitType: String = "",
    var order: Int = 0,

    @Embedded(prefix = "current")
    var currentValue: CurrentLimitModel? = null
) {
    /**
     * Keys a limit by type and period: type A, period B gives "A_B".
     */
    val unique: String
        get() = "${limitType}_${timePeriod}"
}
