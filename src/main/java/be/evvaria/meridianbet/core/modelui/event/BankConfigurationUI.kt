/*
 * Immutable bank settings that default to zero accounts, deletion allowed and an empty bank list.
 */
package be.evvaria.meridianbet.core.modelui.event

data class BankConfigurationUI(
    val maxNumberOfBankAccounts: Int = 0,
    val canDeleteBankAccount: Boolean = true,
    val listOfBanks: List<BankConfigItemUI> = emptyList(),
)
