/*
 * Turns a deserialized registration-configuration reply into the flat RegisterConfigurationModel.
 * map reads the payload's nullable fields one by one and gives each a fallback: false, an empty
 * string, 0, an empty list or an empty translation. As a result, no null reaches the model except
 * personalNumberRule. Nested data goes to helpers: registration fields to mapToRegistrationRows,
 * countries and translations to converter extensions, and currencies to mapToModel. Allowed cities
 * are built inline.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.CitiesModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import converter.toAllowedCountriesModels
import converter.toLanguageAndTranslationModel
import mapper.Mapper

/**
 * Implements Mapper with itself as the input type, so map receives a RegisterConfigurationResponse
 * and returns the Room model.
 */
class RegisterConfigurationResponse : Mapper<RegisterConfigurationResponse, RegisterConfigurationModel> {

    /**
     * Anyone can read it, but only this class can write it. map never consults it, so an error
     * code does not stop a model from being produced.
     */
    var errorCode: String? = null
        private set

    /**
     * Starts as an empty RegisterConfigurationPayload rather than null, so map reads its fields
     * without a null check on the payload itself.
     */
    val payload = RegisterConfigurationPayload()

    /**
     * Most fields come from this instance's payload. The activation methods and both country lists
     * are read from value.payload instead, so the two sources match only when the argument is this
     * same object.
     */
    override fun map(value: RegisterConfigurationResponse): RegisterConfigurationModel {
        val fields = payload.fields
        val treatDocumentsEqually = payload.treatDocumentsEqually
        // A missing treatDocumentsEqually counts as false, which keeps the document fields as
        // separate rows. mapToRegistrationRows may remove document keys from the payload's own
        // fields map. A missing map gives no rows.
        val registrationRows = fields?.mapToRegistrationRows(treatDocumentsEqually ?: false)
            ?: emptyList()
        val enableLogin = payload.enableLogin
        val enableRegistration = payload.enableRegistration
        val availableAccountActivationMethods = value.payload.availableAccountActivationMethod
        val redirectNonLoggedInUsers = payload.redirectNonLoggedInUsers
        val notificationLanguage = payload.notificationLanguage
        val enableNoIndexRule = payload.enableNoIndexRule
        val enableStrongPasswordCheck = payload.enableStrongPasswordCheck
        val enableSMSLogin = payload.enableSMSLogin
        val enableRegistrationBankFields = payload.enableRegistrationBankFields
        val enableRegistrationFileUpload = payload.enableRegistrationFileUpload
        val enableQRCodeLogin = payload.enableQRCodeLogin
        val enableSessionTimer = payload.enableSessionTimer
        val passwordResetUrl = payload.passwordResetURL
        val countryRegistrationRequired = payload.countryRegistrationRequired
        // Both country lists use the same converter, and each becomes an empty list when absent.
        val allowedCountries = value.payload.allowedCountries?.toAllowedCountriesModels()
            ?: emptyList()
        val topCountries = value.payload.topCountries?.toAllowedCountriesModels()
            ?: emptyList()
        // Copies each allowed-city group and its cities into Room models. A missing id or
        // countryId becomes 0 and a missing name an empty string. A group with no city list gets
        // an empty list, and a missing allowedCities gives an empty result.
        val allowedCitiesModels: List<AllowedCitiesModel> = payload.allowedCities?.let { allowedCities ->
            val models = mutableListOf<AllowedCitiesModel>()
            allowedCities.forEach { allowedCity ->
                val cities: List<CitiesModel> = allowedCity.cities?.let { cityList ->
                    val cityModels = mutableListOf<CitiesModel>()
                    cityList.forEach { city ->
                        cityModels.add(
                            CitiesModel(
                                id = city.id ?: 0,
                                name = city.name ?: "",
                                countryId = city.countryId ?: 0,
                            )
                        )
                    }
                    cityModels
                } ?: emptyList()
                models.add(
                    AllowedCitiesModel(
                        countryId = allowedCity.countryId ?: 0,
                        countryName = allowedCity.countryName ?: "",
                        cities = cities,
                    )
                )
            }
            models
        } ?: emptyList()
        // The required-field flags and newsletter switches below become false in the model when
        // absent. The constraint and forbidden-domain lists become empty lists.
        val cityRegistrationRequired = payload.cityRegistrationRequired
        val firstNameRegistrationRequired = payload.firstNameRegistrationRequired
        val lastNameRegistrationRequired = payload.lastNameRegistrationRequired
        val userNameRegistrationRequired = payload.userNameRegistrationRequired
        val birthDayRegistrationRequired = payload.birthDayRegistrationRequired
        val enableNewsletterSMS = payload.enableNewsletterSMS
        val enableNewsletterPush = payload.enableNewsletterPush
        val enableNewsletterEmail = payload.enableNewsletterEmail
        val emailRegistrationConstraints = payload.emailRegistrationConstraints
        val forbiddenEmailDomains = payload.forbiddenEmailDomains
        val privacyPolicyAndGDPRRequired = payload.privacyPolicyAndGDPRRequired
        // A missing translation is replaced by converting a freshly built LanguageAndTranslation,
        // so the model always holds a translation object. The other translated texts below use the
        // same fallback.
        val privacyPolicyAndGDPR =
            payload.privacyPolicyAndGDPR?.toLanguageAndTranslationModel()
                ?: LanguageAndTranslation().toLanguageAndTranslationModel()
        val privacyPolicyUrl = payload.privacyPolicyUrl
        val termsAndConditionsRequired = payload.termsAndConditionsRequired
        val termsAndConditions =
            payload.termsAndConditions?.toLanguageAndTranslationModel()
                ?: LanguageAndTranslation().toLanguageAndTranslationModel()
        val termsAndConditionsUrl = payload.termsAndConditionsURL
        val pepRequired = payload.pepRequired
        val pep = payload.pep?.toLanguageAndTranslationModel()
            ?: LanguageAndTranslation().toLanguageAndTranslationModel()
        // legalAge falls back to 0 in the model when absent.
        val legalAge = payload.legalAge
        // Unlike its neighbours, personalNumberRule is passed to the model without a fallback, so
        // null can reach it.
        val personalNumberRule = payload.personalNumberRule
        val personalIdRule = payload.personalIdRule
        val personalIdRegistrationConstraints = payload.personalIdRegistrationConstraints
        val passportNumberRegistrationConstraints =
            payload.passportNumberRegistrationConstraints
        val loyaltyCardNumberConstraints = payload.loyaltyCardNumberConstraints
        val userAccountIdAsLoginField = payload.userAccountIdAsLoginField
        val promoCodeEnabled = payload.promoCodeEnabled
        val phoneNumberRegistrationConstraints = payload.phoneNumberRegistrationConstraints
        val registrationWelcomeTitle =
            payload.registrationWelcomeTitle?.toLanguageAndTranslationModel()
                ?: LanguageAndTranslation().toLanguageAndTranslationModel()
        val registrationWelcomeMessage =
            payload.registrationWelcomeMessage?.toLanguageAndTranslationModel()
                ?: LanguageAndTranslation().toLanguageAndTranslationModel()
        val quickRegistrationWelcomeMessage =
            payload.quickRegistrationWelcomeMessage?.toLanguageAndTranslationModel()
                ?: LanguageAndTranslation().toLanguageAndTranslationModel()

        // Each currency entry is converted with the mapToModel extension from the limit package. A
        // missing list becomes empty.
        val availableCurrencies = payload.availableCurrencies?.map { it.mapToModel() }
            ?: emptyList()

        val automaticAccountActivation = payload.automaticAccountActivation

        // The id is always 1, so every configuration mapped here carries the same key.
        return RegisterConfigurationModel(
            id = 1,
            fields = registrationRows,
            enableLogin = enableLogin ?: false,
            enableRegistration = enableRegistration ?: false,
            availableAccountActivationMethod = availableAccountActivationMethods
                ?: emptyList(),
            redirectNonLoggedInUsers = redirectNonLoggedInUsers ?: false,
            notificationLanguage = notificationLanguage ?: "",
            enableNoIndexRule = enableNoIndexRule ?: false,
            enableStrongPasswordCheck = enableStrongPasswordCheck ?: false,
            enableSMSLogin = enableSMSLogin ?: false,
            enableRegistrationBankFields = enableRegistrationBankFields ?: false,
            enableRegistrationFileUpload = enableRegistrationFileUpload ?: false,
            enableQRCodeLogin = enableQRCodeLogin ?: false,
            enableSessionTimer = enableSessionTimer ?: false,
            passwordResetURL = passwordResetUrl ?: "",
            countryRegistrationRequired = countryRegistrationRequired ?: false,
            allowedCountries = allowedCountries,
            topCountries = topCountries,
            allowedCities = allowedCitiesModels,
            cityRegistrationRequired = cityRegistrationRequired ?: false,
            firstNameRegistrationRequired = firstNameRegistrationRequired ?: false,
            lastNameRegistrationRequired = lastNameRegistrationRequired ?: false,
            userNameRegistrationRequired = userNameRegistrationRequired ?: false,
            birthDayRegistrationRequired = birthDayRegistrationRequired ?: false,
            enableNewsletterSMS = enableNewsletterSMS ?: false,
            enableNewsletterPush = enableNewsletterPush ?: false,
            enableNewsletterEmail = enableNewsletterEmail ?: false,
            emailRegistrationConstraints = emailRegistrationConstraints ?: emptyList(),
            forbiddenEmailDomains = forbiddenEmailDomains ?: emptyList(),
            privacyPolicyAndGDPRRequired = privacyPolicyAndGDPRRequired ?: false,
            privacyPolicyAndGDPR = privacyPolicyAndGDPR,
            privacyPolicyUrl = privacyPolicyUrl ?: "",
            termsAndConditionsRequired = termsAndConditionsRequired ?: false,
            termsAndConditions = termsAndConditions,
            termsAndConditionsURL = termsAndConditionsUrl ?: "",
            pepRequired = pepRequired ?: false,
            pep = pep,
            legalAge = legalAge ?: 0,
            personalNumberRule = personalNumberRule,
            personalIdRule = personalIdRule ?: "",
            personalIdRegistrationConstraints = personalIdRegistrationConstraints
                ?: emptyList(),
            passportNumberRegistrationConstraints = passportNumberRegistrationConstraints
                ?: emptyList(),
            loyaltyCardNumberConstraints = loyaltyCardNumberConstraints ?: emptyList(),
            userAccountIdAsLoginField = userAccountIdAsLoginField ?: false,
            promoCodeEnabled = promoCodeEnabled ?: false,
            phoneNumberRegistrationConstraints = phoneNumberRegistrationConstraints
                ?: emptyList(),
            registrationWelcomeTitle = registrationWelcomeTitle,
            registrationWelcomeMessage = registrationWelcomeMessage,
            quickRegistrationWelcomeMessage = quickRegistrationWelcomeMessage,
            treatDocumentsEqually = payload.treatDocumentsEqually ?: false,
            availableCurrencies = availableCurrencies,
            automaticAccountActivation = automaticAccountActivation ?: false,
        )
    }
}
