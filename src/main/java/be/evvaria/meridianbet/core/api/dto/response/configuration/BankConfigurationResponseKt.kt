/*
 * Turns one bank item payload into its stored model, replacing null text with empty strings and a
 * null id with 0.
 */
@file:JvmName("BankConfigurationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.room.model.BankConfigItemModel

fun BankConfigItemPayload.mapToModel(canDelete: Boolean) = BankConfigItemModel(
    id = this.id?.toLong() ?: 0L,
    bankName = this.bankName ?: "",
    prefix = this.prefix ?: "",
    swift = this.swift ?: "",
    validationRegex = this.validationRegex ?: "",
    canDelete = canDelete
)
