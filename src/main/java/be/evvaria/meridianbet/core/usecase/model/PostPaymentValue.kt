/*
 * Bundles a required payment method id and double value with optional extras. Action is nullable
 * but has no default, so callers must pass it, even as null, while every other nullable field
 * defaults to null.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI

data class PostPaymentValue(
    val paymentMethodId: String,
    val value: Double,
    val action: ArrayList<InputParameters>?,
    val selectedBetShopUI: BetShopUI? = null,
    val bankTransferType: String? = null,
    val lorvaNorValue: LorvaNorValue? = null,
    val monriPanTokenValue: MonriPanTokenValue? = null,
    val phoneNumber: String? = null,
    val welbeViaValue: WelbeViaValue? = null
)
