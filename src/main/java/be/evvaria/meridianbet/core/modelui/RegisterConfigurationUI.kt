/*
 * Holds the registration and login configuration in the form the UI layer reads. It covers
 * editable fields, both flat and paged, feature switches, required-field flags, lists of string
 * constraints, translated legal and welcome texts, and the allowed countries, cities and
 * currencies taken from Room model types. It is a single mutable data class with no logic of its
 * own.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel

/**
 * Six translation properties have no default, so every constructor call must supply them. All
 * other properties default to false, zero, an empty string or an empty list, which leaves each
 * feature off and each field optional until set. personalNumberRule alone is nullable yet defaults
 * to an empty string, so readers must handle both null and empty. As a data class, its equals,
 * hashCode and copy cover every property, and copy shares the same list instances with the source
 * rather than duplicating them.
 */
data class RegisterConfigurationUI(
    var id: Int = 0,
    var fields: List<DefaultEditTextUI> = emptyList(),
    var pagedFields: List<PagedFieldsUI> = emptyList(),
    var enableLogin: Boolean = false,
    var enableRegistration: Boolean = false,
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
    var allowedCountries: List<AllowedCountriesModel> = emptyList(),
    var cityRegistrationRequired: Boolean = false,
    var firstNameRegistrationRequired: Boolean = false,
    var lastNameRegistrationRequired: Boolean = false,
    var userNameRegistrationRequired: Boolean = false,
    var birthDayRegistrationRequired: Boolean = false,
    var enableNewsletterSMS: Boolean = false,
    var enableNewsletterPush: Boolean = false,
    var enableNewsletterEmail: Boolean = false,
    var emailRegistrationConstraints: List<String> = emptyList(),
    var forbiddenEmailDomains: List<String> = emptyList(),
    var privacyPolicyAndGDPRRequired: Boolean = false,
    var privacyPolicyAndGDPR: LanguageAndTranslationModel,
    var privacyPolicyUrl: String = "",
    var termsAndConditionsRequired: Boolean = false,
    var termsAndConditions: LanguageAndTranslationModel,
    var allowedCities: List<AllowedCitiesModel> = emptyList(),
    var termsAndConditionsURL: String = "",
    var pepRequired: Boolean = false,
    var pep: LanguageAndTranslationModel,
    var legalAge: Int = 0,
    var personalNumberRule: String? = "",
    var personalIdRegistrationConstraints: List<String> = emptyList(),
    var passportNumberRegistrationConstraints: List<String> = emptyList(),
    var loyaltyCardNumberConstraints: List<String> = emptyList(),
    var userAccountIdAsLoginField: Boolean = false,
    var promoCodeEnabled: Boolean = false,
    var phoneNumberRegistrationConstraints: List<String> = emptyList(),
    var registrationWelcomeTitle: LanguageAndTranslationModel,
    var registrationWelcomeMessage: LanguageAndTranslationModel,
    var quickRegistrationWelcomeMessage: LanguageAndTranslationModel,
    var availableCurrencies: List<CurrencyModel> = emptyList()
)
