package be.evvaria.meridianbet.core.api.dto.response

/** A sport that has events on offer now. */
class ActiveSportResponseItem {
    val sportId: Long? = null
    val name: String? = null
    val containsOnlyOutrightEvents: Boolean? = null
}
