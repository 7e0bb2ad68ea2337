/*
 * Both strings are optional and default to null, so a caller may pass either one, both or neither.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetSelfExclusionValue(
    val selfExclusion: String? = null,
    val timeout: String? = null,
)
