/*
 * Unlike its siblings, this is a plain class, so equality compares references rather than
 * exclusionDuration.
 */
package be.evvaria.meridianbet.core.api.dto.request

class SetExclusionRequest(
    val exclusionDuration: String
)
