package be.evvaria.meridianbet.core.api.dto.response

/** The registration form and login settings, as the registration configuration endpoint sends them. */
class RegisterConfigurationPayload {
    val fields: HashMap<String, Field>? = null
    val treatDocumentsEqually: Boolean? = null
    val enableLogin: Boolean? = null
    val enableRegistration: Boolean? = null
    val availableAccountActivationMethod: List<String>? = null
    val redirectNonLoggedInUsers: Boolean? = null
    val notificationLanguage: String? = null
    val enableNoIndexRule: Boolean? = null
    val enableStrongPasswordCheck: Boolean? = null
    val enableSMSLogin: Boolean? = null
    val enableRegistrationBankFields: Boolean? = null
    val enableRegistrationFileUpload: Boolean? = null
    val enableQRCodeLogin: Boolean? = null
    val enableSessionTimer: Boolean? = null
    val passwordResetURL: String? = null
    val countryRegistrationRequired: Boolean? = null
    val allowedCountries: List<AllowedCountries>? = null
    val topCountries: List<AllowedCountries>? = null
    val allowedCities: List<AllowedCities>? = null
    val cityRegistrationRequired: Boolean? = null
    val firstNameRegistrationRequired: Boolean? = null
    val lastNameRegistrationRequired: Boolean? = null
    val userNameRegistrationRequired: Boolean? = null
    val birthDayRegistrationRequired: Boolean? = null
    val enableNewsletterSMS: Boolean? = null
    val enableNewsletterPush: Boolean? = null
    val enableNewsletterEmail: Boolean? = null
    val emailRegistrationConstraints: List<String>? = null
    val forbiddenEmailDomains: List<String>? = null
    val privacyPolicyAndGDPRRequired: Boolean? = null
    val privacyPolicyAndGDPR: LanguageAndTranslation? = null
    val privacyPolicyUrl: String? = null
    val termsAndConditionsRequired: Boolean? = null
    val termsAndConditions: LanguageAndTranslation? = null
    val termsAndConditionsURL: String? = null
    val pepRequired: Boolean? = null
    val pep: LanguageAndTranslation? = null
    val legalAge: Int? = null
    val personalNumberRule: String? = null
    val personalIdRule: String? = null
    val personalIdRegistrationConstraints: List<String>? = null
    val passportNumberRegistrationConstraints: List<String>? = null
    val loyaltyCardNumberConstraints: List<String>? = null
    val userAccountIdAsLoginField: Boolean? = null
    val promoCodeEnabled: Boolean? = null
    val phoneNumberRegistrationConstraints: List<String>? = null
    val registrationWelcomeTitle: LanguageAndTranslation? = null
    val registrationWelcomeMessage: LanguageAndTranslation? = null
    val quickRegistrationWelcomeMessage: LanguageAndTranslation? = null
    val availableCurrencies: List<CurrencyResponse>? = null
    val automaticAccountActivation: Boolean? = null
}

/** How one registration field is shown and checked. */
class Field {
    val visible: Boolean? = null
    val required: Boolean? = null
    val unique: Boolean? = null
    val canBeUsedForLogin: Boolean? = null
    val positionIndex: Int? = null
    val page: Int? = null
}

/** A text in the language it is written in. */
class LanguageAndTranslation {
    val language: String? = null
    val translation: String? = null
}

/** A country players may register from. */
class AllowedCountries {
    val name: String? = null
    val iso2: String? = null
    val iso3: String? = null
    val numericCode: Int? = null
    val countryCodes: List<String>? = null
}

/** The cities players of one country may register from. */
class AllowedCities {
    val countryId: Int? = null
    val countryName: String? = null
    val cities: List<AllowedCity>? = null
}

class AllowedCity {
    val id: Int? = null
    val name: String? = null
    val countryId: Int? = null
}
