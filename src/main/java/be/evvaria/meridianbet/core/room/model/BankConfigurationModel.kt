/*
 * Stores bank-account settings in bank_configuration; id defaults to 1, so default-built instances
 * share one row, and listOfBanks holds BankConfigItemModel entries.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bank_configuration")
data class BankConfigurationModel(
    @PrimaryKey
    var id: Long = 1L,
    var maxNumberOfBankAccounts: Int = 0,
    var enableDeletionOfSavedBankAccounts: Boolean? = true,
    var listOfBanks: List<BankConfigItemModel> = emptyList()
)
