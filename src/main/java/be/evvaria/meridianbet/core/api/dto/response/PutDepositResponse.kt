/*
 * Maps a deposit update reply, which has no fields, to Unit.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class PutDepositResponse : Mapper<PutDepositResponse, Unit> {

    override fun map(value: PutDepositResponse) {

    }

}
