/*
 * Bundles the filled registration rows with optional unique-check values, external account info,
 * postal code and region. clickedRegisterButton defaults to false, and externalAccountInfo has no
 * default, so it must always be passed, even as null.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel

data class PostRegistrationRequest(
    val list: List<RegistrationFilledRow>,
    val checkUniqueId: String? = null,
    val uniqueFiledValue: String? = null,
    val clickedRegisterButton: Boolean = false,
    val externalAccountInfo: ExternalAccountInfoModel?,
    val postalCode: String? = null,
    val region: String? = null
)
