/*
 * Holds the registration and login settings as one Room entity row in the
 * registration_configuration table, combining boolean switches, required-field flags, URLs,
 * validation constraint lists, regex strings and translated texts. Its List and nested model
 * columns, such as the fields rows, allowed countries, cities and currencies, are not types Room
 * stores directly, so the database needs type converters for them before it can read or write this
 * row.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "registration_configuration")
data class RegisterConfigurationModel(
    @PrimaryKey
    var id: Int = 0,
    var fields: List<RegistrationRowModel> = listOf(),
    var enableLogin: Boolean = false,
    var enableRegistration: Boolean = false,
    var availableAccountActivationMethod: List<String> = listOf(),
    var redirectNonLoggedInUsers: Boolean = false,

    var notificationLanguage: String = "",
    var enableNoIndexRule: Boolean = false,
    var enableStrongPasswordCheck: Boolean = false,
    var enableSMSLogin: Boolean = false,
    var enableRegistrationBankFields: Boolean = false,
    var enableRegistrationFileUpload: Boolean = false,
    var enableQRCodeLogin: Boolean = false,
    var enableSessionTimer: Boolean = false,
    var passwordResetURL: String = "",

    var countryRegistrationRequired: Boolean = false,
    var allowedCountries: List<AllowedCountriesModel> = listOf(),
    var topCountries: List<AllowedCountriesModel> = listOf(),
    var cityRegistrationRequired: Boolean = false,
    var firstNameRegistrationRequired: Boolean = false,
    var lastNameRegistrationRequired: Boolean = false,
    var userNameRegistrationRequired: Boolean = false,
    var birthDayRegistrationRequired: Boolean = false,
    var enableNewsletterSMS: Boolean = false,
    var enableNewsletterPush: Boolean = false,
    var enableNewsletterEmail: Boolean = false,
    var emailRegistrationConstraints: List<String> = listOf(),
    var forbiddenEmailDomains: List<String> = listOf(),
    var privacyPolicyAndGDPRRequired: Boolean = false,
    var privacyPolicyAndGDPR: LanguageAndTranslationModel,

    var privacyPolicyUrl: String = "",
    var termsAndConditionsRequired: Boolean = false,
    var termsAndConditions: LanguageAndTranslationModel,
    var allowedCities: List<AllowedCitiesModel> = listOf(),
    var termsAndConditionsURL: String = "",
    var pepRequired: Boolean = false,
    var pep: LanguageAndTranslationModel,

    var legalAge: Int = 0,
    var personalNumberRule: String? = "",
    var personalIdRule: String = "",
    var personalIdRegistrationConstraints: List<String> = listOf(),
    var passportNumberRegistrationConstraints: List<String> = listOf(),
    var loyaltyCardNumberConstraints: List<String> = listOf(),
    var userAccountIdAsLoginField: Boolean = false,
    var promoCodeEnabled: Boolean = false,
    var phoneNumberRegistrationConstraints: List<String> = listOf(),
    var registrationWelcomeTitle: LanguageAndTranslationModel,
    var registrationWelcomeMessage: LanguageAndTranslationModel,
    var quickRegistrationWelcomeMessage: LanguageAndTranslationModel,

    var treatDocumentsEqually: Boolean = false,
    var personalIdRegex: String? = null,
    var passportNumberRegex: String? = null,
    var alienRegistrationCardNumberRegex: String? = null,
    var availableCurrencies: List<CurrencyModel> = listOf(),
    var automaticAccountActivation: Boolean = false
)
