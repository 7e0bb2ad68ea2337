/*
 * Holds raw string-keyed notification data plus mutable fields, each defaulting to an empty string
 * or -1 until assigned; only data and googleAnalyticsTitle are read-only.
 */
package be.evvaria.meridianbet.core.modelui

data class NotificationMessage(
    val data: Map<String, String>,
    var title: String = "",
    var body: String = "",
    var imgUrl: String = "",
    var url: String = "",
    var eventGame: String = "",
    var eventId: Long = -1,
    var leagueId: Long = -1,
    var sportId: Int = -1,
    var regionId: Int = -1,
    var sectionId: String = "",
    var targetId: String = "",
    val googleAnalyticsTitle: String = ""
)
