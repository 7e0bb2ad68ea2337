/*
 * Converts a bank configuration payload into one stored model, filling defaults wherever the
 * payload or its nested fields are absent.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import mapper.Mapper

class BankConfigurationResponse : Mapper<BankConfigurationResponse, BankConfigurationModel> {

    val payload: BankConfigPayload? = BankConfigPayload()

    override fun map(value: BankConfigurationResponse): BankConfigurationModel {
        // Deletion defaults to allowed when the flag is missing, and this one value is passed to
        // every bank item.
        val canDelete = payload?.marketGeneralBankConfiguration?.enableDeletionOfSavedBankAccounts
            ?: true

        // The id is fixed at 1, so each mapping yields the same row; a missing limit becomes 0 and
        // a missing bank list becomes empty.
        return BankConfigurationModel(
            1L,
            maxNumberOfBankAccounts = payload?.marketGeneralBankConfiguration?.maxNumberOfBankAccounts
                ?: 0,
            enableDeletionOfSavedBankAccounts = canDelete,
            listOfBanks = payload?.bankConfigurations?.map { it.mapToModel(canDelete) } ?: emptyList()
        )
    }
}
