/*
 * Groups self-exclusion and time-out limit options into two separate, reassignable lists.
 */
package be.evvaria.meridianbet.core.modelui.limit

data class ExclusionLimitDisplayUI(
    var selfExclusion: List<ExclusionLimitUI>,
    var timeOut: List<ExclusionLimitUI>
)
