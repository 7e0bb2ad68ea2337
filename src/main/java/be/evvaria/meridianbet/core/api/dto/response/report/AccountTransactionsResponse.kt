/*
 * Wraps the account transaction payload. Its map converts each transfer into a model entry with
 * mapToModel, keeping their order.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.AccountTransactionsModel
import mapper.Mapper

class AccountTransactionsResponse :
    Mapper<AccountTransactionsResponse, AccountTransactionsModel> {

    val payload = AccountTransactionsPayload()

    override fun map(value: AccountTransactionsResponse): AccountTransactionsModel {
        val transfers = payload.transfers.map { it.mapToModel() }
        return AccountTransactionsModel(transfers)
    }
}
