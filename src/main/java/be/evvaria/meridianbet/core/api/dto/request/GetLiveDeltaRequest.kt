package be.evvaria.meridianbet.core.api.dto.request

/** Asks for the live events of a sport that changed since the given time in milliseconds. */
data class GetLiveDeltaRequest(
    val sportId: Long,
    val milliseconds: Long
)
