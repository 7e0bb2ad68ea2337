/*
 * Pairs a possibly absent current availability period with a requested period change in one
 * immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI

data class CanMakeChangeForAvailabilityValue(val currentLimitAvailabilityPeriodDataUI: LimitAvailabilityPeriodDataUI?,val setAvailabilityPeriodRequest: SetAvailabilityPeriodRequest)
