/*
 * Stores format strings per sport id and tracker type, and looks up the one matching an event's
 * sport and live flag.
 */
package app.betting.notify

import be.evvaria.meridianbet.core.modelui.EventPreviewUI

object EventFormatStore {
    val formats = HashMap<Long, HashMap<TrackerDataType, String>>(5)

    fun getEventFormat(event: EventPreviewUI): String {
        val sportId = event.sportId
        val type = if (event.isLive) TrackerDataType.LIVE else TrackerDataType.STANDARD
        return if (formats.containsKey(sportId) && formats[sportId]?.contains(type) == true) {
            // Each opening brace gains a matchId placeholder, so "{a:1}" becomes
            // "{matchId:#matchId#,a:1}"; a missing entry yields an empty string.
            formats[sportId]?.get(type)?.replace("{", "{matchId:#matchId#,") ?: ""
        } else ""
    }

    fun putEventFormat(id: Long, type: TrackerDataType, format: String) {
        if (!formats.containsKey(id)) formats[id] = HashMap(2)
        formats[id]?.put(type, format)
    }
}
