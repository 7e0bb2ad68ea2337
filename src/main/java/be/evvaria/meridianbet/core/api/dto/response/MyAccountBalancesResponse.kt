/*
 * Maps an account-balances response to a single balances model.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import mapper.Mapper
import app.mapper.ModelMappers

class MyAccountBalancesResponse : Mapper<MyAccountBalancesResponse, AccountBalancesModel> {
    val payload: List<AccountBalancesPayload> = emptyList()

    override fun map(value: MyAccountBalancesResponse): AccountBalancesModel {
        // Only the first payload entry is used; an empty payload makes index 0 throw
        // IndexOutOfBoundsException.
        return ModelMappers.toAccountBalancesModel(value.payload[0])
    }
}
