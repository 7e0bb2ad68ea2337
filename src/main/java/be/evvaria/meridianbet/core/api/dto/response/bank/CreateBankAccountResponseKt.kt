/*
 * Maps a created-account payload to BankAccountModel with the same null defaults as list items,
 * always at position 0.
 */
@file:JvmName("CreateBankAccountResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.bank

import be.evvaria.meridianbet.core.room.model.BankAccountModel

fun CreateBankAccountItemPayload.mapToModel(): BankAccountModel = BankAccountModel(
    bankAccountNumber ?: "", bankAccountId ?: 0L, bankId ?: 0L, bankAccountName, iban,
    primary ?: false, verified ?: false, 0
)
