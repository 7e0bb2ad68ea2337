/*
 * Combines an optional payment method id with required InputParameters and a bet shop selection
 * that defaults to null.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI

data class ValidatePaymentMethodValue(
    val paymentMethodId: String?,
    val inputParam: InputParameters,
    val selectedBetShopUI: BetShopUI? = null
)
