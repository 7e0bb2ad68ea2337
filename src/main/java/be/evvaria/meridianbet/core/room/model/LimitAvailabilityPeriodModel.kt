/*
 * Room entity for the limit_availability_period table, with one row per dayOfWeek string, holding
 * a current and a next availability setting plus an orderIndex. Both settings are embedded as
 * columns, and the c_ and n_ prefixes keep their identically named fields apart. The companion
 * builds a default row for a given day.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "limit_availability_period")
data class LimitAvailabilityPeriodModel(
    @PrimaryKey var dayOfWeek: String = "",
    @Embedded(prefix = "c_") var currentAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataModel? = null,
    @Embedded(prefix = "n_") var nextAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataModel? = null,
    var orderIndex: Int = 0) {

    companion object {
        /**
         * Default for a day: the current setting repeats weekly and is ACTIVE_THROUGHOUT_THE_DAY
         * with no time bounds, and no next setting is set.
         */
        fun getEmptyDay(day: String, order: Int): LimitAvailabilityPeriodModel {
            return LimitAvailabilityPeriodModel(
                dayOfWeek = day,
                currentAvailabilityPeriodDailyLimit = LimitAvailabilityPeriodDataModel(
                    repeatsEveryWeek = true,
                    availabilityType = "ACTIVE_THROUGHOUT_THE_DAY"
                ),
                nextAvailabilityPeriodDailyLimit = null,
                orderIndex = order
            )
        }
    }
}
