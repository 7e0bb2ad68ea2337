package be.evvaria.meridianbet.core.api.dto.response.configuration

/** The banks a player may save accounts with, and the market's rules for saved accounts. */
class BankConfigPayload {
    val marketGeneralBankConfiguration: MarketGeneralBankConfiguration? = null
    val bankConfigurations: List<BankConfigItemPayload>? = null
}

class MarketGeneralBankConfiguration {
    val maxNumberOfBankAccounts: Int? = null
    val enableDeletionOfSavedBankAccounts: Boolean? = null
}

/** A bank, with the prefix and pattern its account numbers follow. */
class BankConfigItemPayload {
    val id: Int? = null
    val bankName: String? = null
    val prefix: String? = null
    val swift: String? = null
    val validationRegex: String? = null
}

/** Whether a personal detail is shown and whether the player may change it. */
class PersonalDetailsItemResponse {
    val visible: Boolean = false
    val editable: Boolean = false
}
