/*
 * Builds a BankAccountModel from one payload: a null number becomes empty, null ids 0 and null
 * flags false, and the list index is passed last.
 */
@file:JvmName("BankAccountsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.bank

import be.evvaria.meridianbet.core.room.model.BankAccountModel

fun BankAccountItemPayload.mapToModel(index: Int): BankAccountModel = BankAccountModel(
    this.bankAccountNumber ?: "",
    this.bankAccountId ?: 0L,
    this.bankId ?: 0L,
    bankAccountName,
    iban,
    primary ?: false,
    verified ?: false,
    index
)
