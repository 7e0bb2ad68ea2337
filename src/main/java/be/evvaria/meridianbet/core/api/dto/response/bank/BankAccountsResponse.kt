package be.evvaria.meridianbet.core.api.dto.response.bank

import be.evvaria.meridianbet.core.room.model.BankAccountModel
import mapper.Mapper

/**
 * Maps the payload in order, and an empty payload gives an empty list.
 */
class BankAccountsResponse : Mapper<BankAccountsResponse, List<BankAccountModel>> {
    val payload: List<BankAccountItemPayload> = emptyList()

    // The position in the response list is passed on to the model.
    override fun map(value: BankAccountsResponse): List<BankAccountModel> =
        value.payload.mapIndexed { index, item -> item.mapToModel(index) }
}
