/*
 * Wraps the payload returned after a bank account is created, and maps it to a single
 * BankAccountModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.bank

import be.evvaria.meridianbet.core.room.model.BankAccountModel
import mapper.Mapper

class CreateBankAccountResponse : Mapper<CreateBankAccountResponse, BankAccountModel> {
    val payload = CreateBankAccountItemPayload()

    override fun map(value: CreateBankAccountResponse): BankAccountModel = value.payload.mapToModel()
}
