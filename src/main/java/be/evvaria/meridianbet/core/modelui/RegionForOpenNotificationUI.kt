/*
 * Pairs a region id with a sport id as one immutable value.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionForOpenNotificationUI(
    val regionId: Long,
    val sportId: Long,
)
