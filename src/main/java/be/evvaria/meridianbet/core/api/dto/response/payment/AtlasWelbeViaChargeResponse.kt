/*
 * Identity mapper for a field-less charge response: map returns its argument unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import mapper.Mapper

class AtlasWelbeViaChargeResponse : Mapper<AtlasWelbeViaChargeResponse, AtlasWelbeViaChargeResponse> {
    override fun map(value: AtlasWelbeViaChargeResponse) = value

    override fun toString(): String {
        return super.toString()
    }
}
