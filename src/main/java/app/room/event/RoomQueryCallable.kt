/*
 * A single Callable bundles many database tasks and picks one by its integer task id, casting
 * source to the DAO or holder type that branch expects and argument to its payload. Write tasks
 * run an adapter or compiled statement between beginTransaction and endTransaction, then return
 * either UnitValue.instance or the list the adapter gives back. Read tasks run a RoomSQLiteQuery,
 * resolve column indexes by name, copy rows into models and close the cursor in a finally block.
 * Tasks 3 and 9 release their query there, while finalize releases it for tasks 1, 12 and 14. A
 * mismatched source or argument type fails with ClassCastException.
 */
package app.room.event

import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TranslationModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import app.room.converters.JsonHelper
import app.coroutine.result.UnitValue
import app.image.UrlBuilder
import java.util.concurrent.Callable

/**
 * Runs one DAO query, insert or update, chosen by [taskId], against [source] with [argument].
 */
class RoomQueryCallable(val taskId: Int, val source: Any?, val argument: Any?) : Callable<Any?> {
    /**
     * The return type is Any?, so the caller must know which shape each task id yields and cast
     * it. Possible results are UnitValue.instance for writes with no result, the adapter's list
     * for tasks 2, 5 and 8, one model or null for tasks 1 and 3, a list for tasks 9, 12 and 14,
     * and null when no branch matches. Exceptions from casts, column lookups, parsing or SQLite
     * reach the caller unchanged, after any open transaction has ended and any cursor has been
     * closed.
     */
    override fun call(): Any? {
        // The when is used as a statement, not as an expression. Each branch leaves call through a
        // return inside an inline run block, which returns from call itself. That is why control
        // only reaches the null return after the when for a task id that no branch matches.
        when (taskId) {
            // Task 0 stores one RegisterConfigurationModel through the holder's adapter and
            // returns UnitValue.instance. It shares its transaction pattern with tasks 6, 10, 11
            // and 13, which also pass no adapter result back.
            0 -> {
                run {
                    // The cast runs before beginTransaction. If source has the wrong type, the
                    // ClassCastException is thrown while no transaction is open, so nothing is
                    // left for the finally block to end.
                    val source = (this.source as ConverterAdapterHolder)
                    val db = source.database
                    // beginTransaction sits outside the try on purpose. If it fails there is no
                    // transaction to end, and once it succeeds the finally always calls
                    // endTransaction. If the insert throws, setTransactionSuccessful is skipped,
                    // so endTransaction rolls the insert back instead of committing it.
                    db.beginTransaction()
                    try {
                        // The cast to RegisterConfigurationModel is checked at runtime. A wrong
                        // argument type throws inside the try, so the finally still ends the
                        // transaction, which rolls back because it was never marked successful.
                        run { source.adapter.insert((argument as RegisterConfigurationModel)) }
                        db.setTransactionSuccessful()
                        // The return value is computed first, then the finally calls
                        // endTransaction, and only after that does call return. The commit
                        // therefore completes before the caller sees UnitValue.instance.
                        return UnitValue.instance
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 1 reads at most one RegisterConfigurationModel. It returns null when the query
            // yields no rows, and throws if any of the required JSON list columns cannot be turned
            // into a list. The query is not released here; finalize releases it for this task id.
            1 -> {
                return run {
                    // argument must be a RoomSQLiteQuery whose SQL and bound arguments the caller
                    // has already set up. This branch only runs it against the holder's database
                    // and reads the cursor that comes back.
                    val _cursor = query((this.source as ConverterAdapterHolder).database, argument as RoomSQLiteQuery, false)
                    return run {
                        try {
                            // All column indexes are resolved before any row is read.
                            // getColumnIndexOrThrow fails as soon as a named column is missing
                            // from the result, so a query whose columns do not match these names
                            // throws here. The cursor is still closed by the finally below.
                            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                            val _cursorIndexOfFields = getColumnIndexOrThrow(_cursor, "fields")
                            val _cursorIndexOfEnableLogin = getColumnIndexOrThrow(_cursor, "enableLogin")
                            val _cursorIndexOfEnableRegistration = getColumnIndexOrThrow(_cursor, "enableRegistration")
                            val _cursorIndexOfAvailableAccountActivationMethode = getColumnIndexOrThrow(_cursor, "availableAccountActivationMethod")
                            val _cursorIndexOfRedirectNonLoggedInUsers = getColumnIndexOrThrow(_cursor, "redirectNonLoggedInUsers")
                            val _cursorIndexOfNotificationLanguage = getColumnIndexOrThrow(_cursor, "notificationLanguage")
                            val _cursorIndexOfEnableNoIndexRule = getColumnIndexOrThrow(_cursor, "enableNoIndexRule")
                            val _cursorIndexOfEnableStrongPasswordCheck = getColumnIndexOrThrow(_cursor, "enableStrongPasswordCheck")
                            val _cursorIndexOfEnableSMSLogin = getColumnIndexOrThrow(_cursor, "enableSMSLogin")
                            val _cursorIndexOfEnableRegistrationBankFields = getColumnIndexOrThrow(_cursor, "enableRegistrationBankFields")
                            val _cursorIndexOfEnableRegistrationFileUpload = getColumnIndexOrThrow(_cursor, "enableRegistrationFileUpload")
                            val _cursorIndexOfEnableQRCodeLogin = getColumnIndexOrThrow(_cursor, "enableQRCodeLogin")
                            val _cursorIndexOfEnableSessionTimer = getColumnIndexOrThrow(_cursor, "enableSessionTimer")
                            val _cursorIndexOfPasswordResetURL = getColumnIndexOrThrow(_cursor, "passwordResetURL")
                            val _cursorIndexOfCountryRegistrationRequired = getColumnIndexOrThrow(_cursor, "countryRegistrationRequired")
                            val _cursorIndexOfAllowedCountries = getColumnIndexOrThrow(_cursor, "allowedCountries")
                            val _cursorIndexOfTopCountries = getColumnIndexOrThrow(_cursor, "topCountries")
                            val _cursorIndexOfCityRegistrationRequired = getColumnIndexOrThrow(_cursor, "cityRegistrationRequired")
                            val _cursorIndexOfFirstNameRegistrationRequired = getColumnIndexOrThrow(_cursor, "firstNameRegistrationRequired")
                            val _cursorIndexOfLastNameRegistrationRequired = getColumnIndexOrThrow(_cursor, "lastNameRegistrationRequired")
                            val _cursorIndexOfUserNameRegistrationRequired = getColumnIndexOrThrow(_cursor, "userNameRegistrationRequired")
                            val _cursorIndexOfBirthDayRegistrationRequired = getColumnIndexOrThrow(_cursor, "birthDayRegistrationRequired")
                            val _cursorIndexOfEnableNewsletterSMS = getColumnIndexOrThrow(_cursor, "enableNewsletterSMS")
                            val _cursorIndexOfEnableNewsletterPush = getColumnIndexOrThrow(_cursor, "enableNewsletterPush")
                            val _cursorIndexOfEnableNewsletterEmail = getColumnIndexOrThrow(_cursor, "enableNewsletterEmail")
                            val _cursorIndexOfEmailRegistrationConstraints = getColumnIndexOrThrow(_cursor, "emailRegistrationConstraints")
                            val _cursorIndexOfForbiddenEmailDomains = getColumnIndexOrThrow(_cursor, "forbiddenEmailDomains")
                            val _cursorIndexOfPrivacyPolicyAndGDPRRequired = getColumnIndexOrThrow(_cursor, "privacyPolicyAndGDPRRequired")
                            val _cursorIndexOfPrivacyPolicyAndGDPR = getColumnIndexOrThrow(_cursor, "privacyPolicyAndGDPR")
                            val _cursorIndexOfPrivacyPolicyUrl = getColumnIndexOrThrow(_cursor, "privacyPolicyUrl")
                            val _cursorIndexOfTermsAndConditionsRequired = getColumnIndexOrThrow(_cursor, "termsAndConditionsRequired")
                            val _cursorIndexOfTermsAndConditions = getColumnIndexOrThrow(_cursor, "termsAndConditions")
                            val _cursorIndexOfAllowedCities = getColumnIndexOrThrow(_cursor, "allowedCities")
                            val _cursorIndexOfTermsAndConditionsURL = getColumnIndexOrThrow(_cursor, "termsAndConditionsURL")
                            val _cursorIndexOfPepRequired = getColumnIndexOrThrow(_cursor, "pepRequired")
                            val _cursorIndexOfPep = getColumnIndexOrThrow(_cursor, "pep")
                            val _cursorIndexOfLegalAge = getColumnIndexOrThrow(_cursor, "legalAge")
                            val _cursorIndexOfPersonalNumberRule = getColumnIndexOrThrow(_cursor, "personalNumberRule")
                            val _cursorIndexOfPersonalIdRule = getColumnIndexOrThrow(_cursor, "personalIdRule")
                            val _cursorIndexOfPersonalIdRegistrationConstraints = getColumnIndexOrThrow(_cursor, "personalIdRegistrationConstraints")
                            val _cursorIndexOfPassportNumberRegistrationConstraints = getColumnIndexOrThrow(_cursor, "passportNumberRegistrationConstraints")
                            val _cursorIndexOfLoyaltyCardNumberConstraints = getColumnIndexOrThrow(_cursor, "loyaltyCardNumberConstraints")
                            val _cursorIndexOfUserAccountIdAsLoginField = getColumnIndexOrThrow(_cursor, "userAccountIdAsLoginField")
                            val _cursorIndexOfPromoCodeEnabled = getColumnIndexOrThrow(_cursor, "promoCodeEnabled")
                            val _cursorIndexOfPhoneNumberRegistrationConstraints = getColumnIndexOrThrow(_cursor, "phoneNumberRegistrationConstraints")
                            val _cursorIndexOfRegistrationWelcomeTitle = getColumnIndexOrThrow(_cursor, "registrationWelcomeTitle")
                            val _cursorIndexOfRegistrationWelcomeMessage = getColumnIndexOrThrow(_cursor, "registrationWelcomeMessage")
                            val _cursorIndexOfQuickRegistrationWelcomeMessage = getColumnIndexOrThrow(_cursor, "quickRegistrationWelcomeMessage")
                            val _cursorIndexOfTreatDocumentsEqually = getColumnIndexOrThrow(_cursor, "treatDocumentsEqually")
                            val _cursorIndexOfPersonalIdRegex = getColumnIndexOrThrow(_cursor, "personalIdRegex")
                            val _cursorIndexOfPassportNumberRegex = getColumnIndexOrThrow(_cursor, "passportNumberRegex")
                            val _cursorIndexOfAlienRegistrationCardNumberRegex = getColumnIndexOrThrow(_cursor, "alienRegistrationCardNumberRegex")
                            val _cursorIndexOfAvailableCurrencies = getColumnIndexOrThrow(_cursor, "availableCurrencies")
                            val _cursorIndexOfAutomaticAccountActivation = getColumnIndexOrThrow(_cursor, "automaticAccountActivation")
                            // _result starts as null and is only assigned inside the moveToFirst
                            // branch. An empty result therefore returns null. If the query yields
                            // several rows, only the first is mapped and the rest are ignored.
                            var _result: RegisterConfigurationModel? = null
                            if (_cursor.moveToFirst()) {
                                val _tmpId: Int
                                _tmpId = _cursor.getInt(_cursorIndexOfId)
                                val _tmp: String
                                // fields is read without an isNull check and holds a JSON array of
                                // RegistrationRowModel. Gson decodes it into an array, and toList
                                // turns that into the list the model expects.
                                _tmp = _cursor.getString(_cursorIndexOfFields)
                                val _tmpFields: List<RegistrationRowModel>
                                // A fresh Gson instance is created for each decode here, and again
                                // for allowedCities and availableCurrencies below. None of them
                                // keeps any state between rows or calls.
                                _tmpFields = (com.google.gson.Gson().fromJson(_tmp, Array<RegistrationRowModel>::class.java) as Array<RegistrationRowModel>).toList()
                                val _tmpEnableLogin: Boolean
                                val _tmp_1: Int
                                _tmp_1 = _cursor.getInt(_cursorIndexOfEnableLogin)
                                // Booleans are stored as SQLite integers, and any nonzero value
                                // counts as true. For example, 1 gives true, 0 gives false, and 2
                                // would also give true. Every Boolean column in this branch
                                // follows the same pattern.
                                _tmpEnableLogin = _tmp_1 != 0
                                val _tmpEnableRegistration: Boolean
                                val _tmp_2: Int
                                _tmp_2 = _cursor.getInt(_cursorIndexOfEnableRegistration)
                                _tmpEnableRegistration = _tmp_2 != 0
                                // This is the pattern for JSON string-list columns. A NULL column
                                // becomes a null string, JsonHelper.parseStrings converts the
                                // text, and a null result throws IllegalStateException. The
                                // exception aborts the whole read rather than building a model
                                // with a missing list.
                                val _tmpAvailableAccountActivationMethode: List<String>?
                                val _tmp_3: String?
                                if (_cursor.isNull(_cursorIndexOfAvailableAccountActivationMethode)) {
                                    _tmp_3 = null
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfAvailableAccountActivationMethode)
                                }
                                // parseStrings is declared to return a nullable list. The explicit
                                // null check that follows is what allows the value to be passed on
                                // where a non-null list is required.
                                _tmpAvailableAccountActivationMethode = JsonHelper.parseStrings(_tmp_3)
                                if (_tmpAvailableAccountActivationMethode == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                                }
                                val _tmpRedirectNonLoggedInUsers: Boolean
                                val _tmp_4: Int
                                _tmp_4 = _cursor.getInt(_cursorIndexOfRedirectNonLoggedInUsers)
                                _tmpRedirectNonLoggedInUsers = _tmp_4 != 0
                                val _tmpNotificationLanguage: String
                                // notificationLanguage is read with getString without an isNull
                                // check, unlike the columns that are declared nullable. The same
                                // applies to the other non-null String fields in this branch:
                                // passwordResetURL, privacyPolicyUrl, termsAndConditionsURL and
                                // personalIdRule.
                                _tmpNotificationLanguage = _cursor.getString(_cursorIndexOfNotificationLanguage)
                                val _tmpEnableNoIndexRule: Boolean
                                val _tmp_5: Int
                                _tmp_5 = _cursor.getInt(_cursorIndexOfEnableNoIndexRule)
                                _tmpEnableNoIndexRule = _tmp_5 != 0
                                val _tmpEnableStrongPasswordCheck: Boolean
                                val _tmp_6: Int
                                _tmp_6 = _cursor.getInt(_cursorIndexOfEnableStrongPasswordCheck)
                                _tmpEnableStrongPasswordCheck = _tmp_6 != 0
                                val _tmpEnableSMSLogin: Boolean
                                val _tmp_7: Int
                                _tmp_7 = _cursor.getInt(_cursorIndexOfEnableSMSLogin)
                                _tmpEnableSMSLogin = _tmp_7 != 0
                                val _tmpEnableRegistrationBankFields: Boolean
                                val _tmp_8: Int
                                _tmp_8 = _cursor.getInt(_cursorIndexOfEnableRegistrationBankFields)
                                _tmpEnableRegistrationBankFields = _tmp_8 != 0
                                val _tmpEnableRegistrationFileUpload: Boolean
                                val _tmp_9: Int
                                _tmp_9 = _cursor.getInt(_cursorIndexOfEnableRegistrationFileUpload)
                                _tmpEnableRegistrationFileUpload = _tmp_9 != 0
                                val _tmpEnableQRCodeLogin: Boolean
                                val _tmp_10: Int
                                _tmp_10 = _cursor.getInt(_cursorIndexOfEnableQRCodeLogin)
                                _tmpEnableQRCodeLogin = _tmp_10 != 0
                                val _tmpEnableSessionTimer: Boolean
                                val _tmp_11: Int
                                _tmp_11 = _cursor.getInt(_cursorIndexOfEnableSessionTimer)
                                _tmpEnableSessionTimer = _tmp_11 != 0
                                val _tmpPasswordResetURL: String
                                _tmpPasswordResetURL = _cursor.getString(_cursorIndexOfPasswordResetURL)
                                val _tmpCountryRegistrationRequired: Boolean
                                val _tmp_12: Int
                                _tmp_12 = _cursor.getInt(_cursorIndexOfCountryRegistrationRequired)
                                _tmpCountryRegistrationRequired = _tmp_12 != 0
                                val _tmpAllowedCountries: List<AllowedCountriesModel>
                                // allowedCountries and topCountries hold the same element type, so
                                // both go through JsonHelper.parseAllowedCountries. Neither column
                                // is checked for NULL before its text is passed in.
                                _tmpAllowedCountries = JsonHelper.parseAllowedCountries(_cursor.getString(_cursorIndexOfAllowedCountries))
                                val _tmpTopCountries: List<AllowedCountriesModel>
                                _tmpTopCountries = JsonHelper.parseAllowedCountries(_cursor.getString(_cursorIndexOfTopCountries))
                                val _tmpCityRegistrationRequired: Boolean
                                val _tmp_13: Int
                                _tmp_13 = _cursor.getInt(_cursorIndexOfCityRegistrationRequired)
                                _tmpCityRegistrationRequired = _tmp_13 != 0
                                val _tmpFirstNameRegistrationRequired: Boolean
                                val _tmp_14: Int
                                _tmp_14 = _cursor.getInt(_cursorIndexOfFirstNameRegistrationRequired)
                                _tmpFirstNameRegistrationRequired = _tmp_14 != 0
                                val _tmpLastNameRegistrationRequired: Boolean
                                val _tmp_15: Int
                                _tmp_15 = _cursor.getInt(_cursorIndexOfLastNameRegistrationRequired)
                                _tmpLastNameRegistrationRequired = _tmp_15 != 0
                                val _tmpUserNameRegistrationRequired: Boolean
                                val _tmp_16: Int
                                _tmp_16 = _cursor.getInt(_cursorIndexOfUserNameRegistrationRequired)
                                _tmpUserNameRegistrationRequired = _tmp_16 != 0
                                val _tmpBirthDayRegistrationRequired: Boolean
                                val _tmp_17: Int
                                _tmp_17 = _cursor.getInt(_cursorIndexOfBirthDayRegistrationRequired)
                                _tmpBirthDayRegistrationRequired = _tmp_17 != 0
                                val _tmpEnableNewsletterSMS: Boolean
                                val _tmp_18: Int
                                _tmp_18 = _cursor.getInt(_cursorIndexOfEnableNewsletterSMS)
                                _tmpEnableNewsletterSMS = _tmp_18 != 0
                                val _tmpEnableNewsletterPush: Boolean
                                val _tmp_19: Int
                                _tmp_19 = _cursor.getInt(_cursorIndexOfEnableNewsletterPush)
                                _tmpEnableNewsletterPush = _tmp_19 != 0
                                val _tmpEnableNewsletterEmail: Boolean
                                val _tmp_20: Int
                                _tmp_20 = _cursor.getInt(_cursorIndexOfEnableNewsletterEmail)
                                _tmpEnableNewsletterEmail = _tmp_20 != 0
                                // emailRegistrationConstraints, forbiddenEmailDomains and the
                                // three constraint columns further down all use the
                                // NULL-then-parse-then-require pattern. A NULL or unparsable value
                                // in any one of them fails the whole row.
                                val _tmpEmailRegistrationConstraints: List<String>?
                                val _tmp_21: String?
                                if (_cursor.isNull(_cursorIndexOfEmailRegistrationConstraints)) {
                                    _tmp_21 = null
                                } else {
                                    _tmp_21 = _cursor.getString(_cursorIndexOfEmailRegistrationConstraints)
                                }
                                _tmpEmailRegistrationConstraints = JsonHelper.parseStrings(_tmp_21)
                                if (_tmpEmailRegistrationConstraints == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                                }
                                val _tmpForbiddenEmailDomains: List<String>?
                                val _tmp_22: String?
                                if (_cursor.isNull(_cursorIndexOfForbiddenEmailDomains)) {
                                    _tmp_22 = null
                                } else {
                                    _tmp_22 = _cursor.getString(_cursorIndexOfForbiddenEmailDomains)
                                }
                                _tmpForbiddenEmailDomains = JsonHelper.parseStrings(_tmp_22)
                                if (_tmpForbiddenEmailDomains == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                                }
                                val _tmpPrivacyPolicyAndGDPRRequired: Boolean
                                val _tmp_23: Int
                                _tmp_23 = _cursor.getInt(_cursorIndexOfPrivacyPolicyAndGDPRRequired)
                                _tmpPrivacyPolicyAndGDPRRequired = _tmp_23 != 0
                                val _tmpPrivacyPolicyAndGDPR: LanguageAndTranslationModel
                                // Several localized text columns are each decoded by
                                // JsonHelper.parseLanguageAndTranslation into a
                                // LanguageAndTranslationModel: privacyPolicyAndGDPR,
                                // termsAndConditions, pep and the three welcome texts. The raw
                                // string is passed straight in, with no isNull check.
                                _tmpPrivacyPolicyAndGDPR = JsonHelper.parseLanguageAndTranslation(_cursor.getString(_cursorIndexOfPrivacyPolicyAndGDPR))
                                val _tmpPrivacyPolicyUrl: String
                                _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl)
                                val _tmpTermsAndConditionsRequired: Boolean
                                val _tmp_24: Int
                                _tmp_24 = _cursor.getInt(_cursorIndexOfTermsAndConditionsRequired)
                                _tmpTermsAndConditionsRequired = _tmp_24 != 0
                                val _tmpTermsAndConditions: LanguageAndTranslationModel
                                _tmpTermsAndConditions = JsonHelper.parseLanguageAndTranslation(_cursor.getString(_cursorIndexOfTermsAndConditions))
                                val _tmp_25: String
                                _tmp_25 = _cursor.getString(_cursorIndexOfAllowedCities)
                                val _tmpAllowedCities: List<AllowedCitiesModel>
                                // allowedCities is decoded directly with Gson into an
                                // AllowedCitiesModel array, as fields is, rather than through
                                // JsonHelper. It is read without a NULL check.
                                _tmpAllowedCities = (com.google.gson.Gson().fromJson(_tmp_25, Array<AllowedCitiesModel>::class.java) as Array<AllowedCitiesModel>).toList()
                                val _tmpTermsAndConditionsURL: String
                                _tmpTermsAndConditionsURL = _cursor.getString(_cursorIndexOfTermsAndConditionsURL)
                                val _tmpPepRequired: Boolean
                                val _tmp_26: Int
                                _tmp_26 = _cursor.getInt(_cursorIndexOfPepRequired)
                                _tmpPepRequired = _tmp_26 != 0
                                val _tmpPep: LanguageAndTranslationModel
                                _tmpPep = JsonHelper.parseLanguageAndTranslation(_cursor.getString(_cursorIndexOfPep))
                                val _tmpLegalAge: Int
                                // legalAge is kept as a plain Int, with no boolean conversion and
                                // no NULL handling.
                                _tmpLegalAge = _cursor.getInt(_cursorIndexOfLegalAge)
                                // personalNumberRule is the only rule column that may be NULL.
                                // When it is, it stays null in the model, whereas personalIdRule
                                // just below is read as a non-null String.
                                val _tmpPersonalNumberRule: String?
                                if (_cursor.isNull(_cursorIndexOfPersonalNumberRule)) {
                                    _tmpPersonalNumberRule = null
                                } else {
                                    _tmpPersonalNumberRule = _cursor.getString(_cursorIndexOfPersonalNumberRule)
                                }
                                val _tmpPersonalIdRule: String
                                _tmpPersonalIdRule = _cursor.getString(_cursorIndexOfPersonalIdRule)
                                val _tmpPersonalIdRegistrationConstraints: List<String>?
                                val _tmp_27: String?
                                if (_cursor.isNull(_cursorIndexOfPersonalIdRegistrationConstraints)) {
                                    _tmp_27 = null
                                } else {
                                    _tmp_27 = _cursor.getString(_cursorIndexOfPersonalIdRegistrationConstraints)
                                }
                                _tmpPersonalIdRegistrationConstraints = JsonHelper.parseStrings(_tmp_27)
                                if (_tmpPersonalIdRegistrationConstraints == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                                }
                                val _tmpPassportNumberRegistrationConstraints: List<String>?
                                val _tmp_28: String?
                                if (_cursor.isNull(_cursorIndexOfPassportNumberRegistrationConstraints)) {
                                    _tmp_28 = null
                                } else {
                                    _tmp_28 = _cursor.getString(_cursorIndexOfPassportNumberRegistrationConstraints)
                                }
                                _tmpPassportNumberRegistrationConstraints = JsonHelper.parseStrings(_tmp_28)
                                if (_tmpPassportNumberRegistrationConstraints == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                                }
                                val _tmpLoyaltyCardNumberConstraints: List<String>?
                                val _tmp_29: String?
                                if (_cursor.isNull(_cursorIndexOfLoyaltyCardNumberConstraints)) {
                                    _tmp_29 = null
                                } else {
                                    _tmp_29 = _cursor.getString(_cursorIndexOfLoyaltyCardNumberConstraints)
                                }
                                _tmpLoyaltyCardNumberConstraints = JsonHelper.parseStrings(_tmp_29)
                                if (_tmpLoyaltyCardNumberConstraints == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                                }
                                val _tmpUserAccountIdAsLoginField: Boolean
                                val _tmp_30: Int
                                _tmp_30 = _cursor.getInt(_cursorIndexOfUserAccountIdAsLoginField)
                                _tmpUserAccountIdAsLoginField = _tmp_30 != 0
                                val _tmpPromoCodeEnabled: Boolean
                                val _tmp_31: Int
                                _tmp_31 = _cursor.getInt(_cursorIndexOfPromoCodeEnabled)
                                _tmpPromoCodeEnabled = _tmp_31 != 0
                                val _tmpPhoneNumberRegistrationConstraints: List<String>?
                                val _tmp_32: String?
                                if (_cursor.isNull(_cursorIndexOfPhoneNumberRegistrationConstraints)) {
                                    _tmp_32 = null
                                } else {
                                    _tmp_32 = _cursor.getString(_cursorIndexOfPhoneNumberRegistrationConstraints)
                                }
                                _tmpPhoneNumberRegistrationConstraints = JsonHelper.parseStrings(_tmp_32)
                                if (_tmpPhoneNumberRegistrationConstraints == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                                }
                                val _tmpRegistrationWelcomeTitle: LanguageAndTranslationModel
                                _tmpRegistrationWelcomeTitle = JsonHelper.parseLanguageAndTranslation(_cursor.getString(_cursorIndexOfRegistrationWelcomeTitle))
                                val _tmpRegistrationWelcomeMessage: LanguageAndTranslationModel
                                _tmpRegistrationWelcomeMessage = JsonHelper.parseLanguageAndTranslation(_cursor.getString(_cursorIndexOfRegistrationWelcomeMessage))
                                val _tmpQuickRegistrationWelcomeMessage: LanguageAndTranslationModel
                                _tmpQuickRegistrationWelcomeMessage = JsonHelper.parseLanguageAndTranslation(_cursor.getString(_cursorIndexOfQuickRegistrationWelcomeMessage))
                                val _tmpTreatDocumentsEqually: Boolean
                                val _tmp_33: Int
                                _tmp_33 = _cursor.getInt(_cursorIndexOfTreatDocumentsEqually)
                                _tmpTreatDocumentsEqually = _tmp_33 != 0
                                // The three regex columns are nullable strings passed through as
                                // they are. They are not parsed or validated here, so a NULL
                                // column simply means the model holds null.
                                val _tmpPersonalIdRegex: String?
                                if (_cursor.isNull(_cursorIndexOfPersonalIdRegex)) {
                                    _tmpPersonalIdRegex = null
                                } else {
                                    _tmpPersonalIdRegex = _cursor.getString(_cursorIndexOfPersonalIdRegex)
                                }
                                val _tmpPassportNumberRegex: String?
                                if (_cursor.isNull(_cursorIndexOfPassportNumberRegex)) {
                                    _tmpPassportNumberRegex = null
                                } else {
                                    _tmpPassportNumberRegex = _cursor.getString(_cursorIndexOfPassportNumberRegex)
                                }
                                val _tmpAlienRegistrationCardNumberRegex: String?
                                if (_cursor.isNull(_cursorIndexOfAlienRegistrationCardNumberRegex)) {
                                    _tmpAlienRegistrationCardNumberRegex = null
                                } else {
                                    _tmpAlienRegistrationCardNumberRegex = _cursor.getString(_cursorIndexOfAlienRegistrationCardNumberRegex)
                                }
                                // availableCurrencies is decoded with Gson only when the column is
                                // not NULL. A NULL column leaves the list null, and the check
                                // after that throws. So although the local variable is nullable,
                                // the model never receives a null currency list.
                                val _tmpAvailableCurrencies: List<CurrencyModel>?
                                val _tmp_34: String?
                                if (_cursor.isNull(_cursorIndexOfAvailableCurrencies)) {
                                    _tmp_34 = null
                                } else {
                                    _tmp_34 = _cursor.getString(_cursorIndexOfAvailableCurrencies)
                                }
                                if (_tmp_34 == null) {
                                    _tmpAvailableCurrencies = null
                                } else {
                                    _tmpAvailableCurrencies = (com.google.gson.Gson().fromJson(_tmp_34, Array<CurrencyModel>::class.java) as Array<CurrencyModel>).toList()
                                }
                                if (_tmpAvailableCurrencies == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.CurrencyModel>', but it was NULL.")
                                }
                                val _tmpAutomaticAccountActivation: Boolean
                                val _tmp_35: Int
                                _tmp_35 = _cursor.getInt(_cursorIndexOfAutomaticAccountActivation)
                                _tmpAutomaticAccountActivation = _tmp_35 != 0
                                // The arguments are positional and must match
                                // RegisterConfigurationModel's constructor order. Many neighbours
                                // share a type, such as long runs of Booleans, so putting two of
                                // them in the wrong order would compile and silently swap
                                // settings.
                                _result = RegisterConfigurationModel(_tmpId, _tmpFields, _tmpEnableLogin, _tmpEnableRegistration, _tmpAvailableAccountActivationMethode, _tmpRedirectNonLoggedInUsers, _tmpNotificationLanguage, _tmpEnableNoIndexRule, _tmpEnableStrongPasswordCheck, _tmpEnableSMSLogin, _tmpEnableRegistrationBankFields, _tmpEnableRegistrationFileUpload, _tmpEnableQRCodeLogin, _tmpEnableSessionTimer, _tmpPasswordResetURL, _tmpCountryRegistrationRequired, _tmpAllowedCountries, _tmpTopCountries, _tmpCityRegistrationRequired, _tmpFirstNameRegistrationRequired, _tmpLastNameRegistrationRequired, _tmpUserNameRegistrationRequired, _tmpBirthDayRegistrationRequired, _tmpEnableNewsletterSMS, _tmpEnableNewsletterPush, _tmpEnableNewsletterEmail, _tmpEmailRegistrationConstraints, _tmpForbiddenEmailDomains, _tmpPrivacyPolicyAndGDPRRequired, _tmpPrivacyPolicyAndGDPR, _tmpPrivacyPolicyUrl, _tmpTermsAndConditionsRequired, _tmpTermsAndConditions, _tmpAllowedCities, _tmpTermsAndConditionsURL, _tmpPepRequired, _tmpPep, _tmpLegalAge, _tmpPersonalNumberRule, _tmpPersonalIdRule, _tmpPersonalIdRegistrationConstraints, _tmpPassportNumberRegistrationConstraints, _tmpLoyaltyCardNumberConstraints, _tmpUserAccountIdAsLoginField, _tmpPromoCodeEnabled, _tmpPhoneNumberRegistrationConstraints, _tmpRegistrationWelcomeTitle, _tmpRegistrationWelcomeMessage, _tmpQuickRegistrationWelcomeMessage, _tmpTreatDocumentsEqually, _tmpPersonalIdRegex, _tmpPassportNumberRegex, _tmpAlienRegistrationCardNumberRegex, _tmpAvailableCurrencies, _tmpAutomaticAccountActivation)
                            }
                            // _result becomes the value of the inner run, which is returned out of
                            // call. The finally block runs after this value has been computed, so
                            // the model is complete before the cursor is closed.
                            _result
                        } finally {
                            // The cursor is closed on both the success path and the exception
                            // path. This includes the IllegalStateException thrown for a missing
                            // list, so a failed parse never leaves the cursor open.
                            _cursor.close()
                        }
                    }
                }
            }

            // Task 2 inserts a list of SelectionModel rows through the holder's adapter inside one
            // transaction. It returns the list produced by insertAndReturnIdsList instead of
            // UnitValue.instance.
            2 -> {
                run {
                    val source = (this.source as InsertAdapterHolder)
                    val db = source.database
                    db.beginTransaction()
                    try {
                        // The cast to List<SelectionModel> only checks that argument is a List,
                        // because element types are erased at runtime. A list of another element
                        // type would fail later, inside the adapter.
                        val _result = source.adapter.insertAndReturnIdsList((argument as List<SelectionModel>))
                        db.setTransactionSuccessful()
                        // The id list is returned from inside the try, so endTransaction commits
                        // before the caller receives the ids. If the adapter throws, nothing is
                        // returned and the whole batch rolls back.
                        return _result
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 3 reads at most one SelectionModel and returns null when the query has no rows.
            // Unlike tasks 1, 12 and 14, this branch releases its own query in the finally block
            // below, and finalize does nothing for this task id.
            3 -> {
                return run {
                    // The query is kept in a local variable so that the finally block can still
                    // reach it and release it after the cursor is closed.
                    val _statement = argument as RoomSQLiteQuery
                    val _cursor = query((this.source as InsertAdapterHolder).database, _statement, false)
                    return run {
                        try {
                            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                            val _cursorIndexOfPrice = getColumnIndexOrThrow(_cursor, "price")
                            val _cursorIndexOfInTicket = getColumnIndexOrThrow(_cursor, "inTicket")
                            val _cursorIndexOfDisplayOrder = getColumnIndexOrThrow(_cursor, "displayOrder")
                            val _cursorIndexOfGameId = getColumnIndexOrThrow(_cursor, "gameId")
                            val _cursorIndexOfEventId = getColumnIndexOrThrow(_cursor, "eventId")
                            val _cursorIndexOfIsFake = getColumnIndexOrThrow(_cursor, "isFake")
                            val _cursorIndexOfOddsChange = getColumnIndexOrThrow(_cursor, "oddsChange")
                            val _cursorIndexOfState = getColumnIndexOrThrow(_cursor, "state")
                            val _cursorIndexOfEventState = getColumnIndexOrThrow(_cursor, "eventState")
                            val _cursorIndexOfGameName = getColumnIndexOrThrow(_cursor, "gameName")
                            val _cursorIndexOfGameTemplateId = getColumnIndexOrThrow(_cursor, "gameTemplateId")
                            val _cursorIndexOfOu = getColumnIndexOrThrow(_cursor, "ou")
                            val _cursorIndexOfHandicap = getColumnIndexOrThrow(_cursor, "handicap")
                            val _cursorIndexOfSelectionId = getColumnIndexOrThrow(_cursor, "selectionId")
                            val _cursorIndexOfBetRadarMarketId = getColumnIndexOrThrow(_cursor, "betRadarMarketId")
                            val _cursorIndexOfBetRadarSpecifier = getColumnIndexOrThrow(_cursor, "betRadarSpecifier")
                            val _cursorIndexOfBetRadarOutcomeId = getColumnIndexOrThrow(_cursor, "betRadarOutcomeId")
                            var _result: SelectionModel? = null
                            // Only the first row is mapped. Any further rows in the result are
                            // ignored, and an empty cursor leaves _result null.
                            if (_cursor.moveToFirst()) {
                                val _tmpId: String
                                _tmpId = _cursor.getString(_cursorIndexOfId)
                                val _tmpName: String
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                                val _tmpPrice: Double
                                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                                val _tmpInTicket: Boolean
                                val _tmp: Int
                                _tmp = _cursor.getInt(_cursorIndexOfInTicket)
                                // inTicket is stored as an integer, and any nonzero value maps to
                                // true. isFake below uses the same conversion.
                                _tmpInTicket = _tmp != 0
                                val _tmpDisplayOrder: Int
                                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder)
                                val _tmpGameId: Long
                                // gameId and eventId are read as Long, while displayOrder and
                                // oddsChange are read as Int. The constructor call below must
                                // receive them in matching positions.
                                _tmpGameId = _cursor.getLong(_cursorIndexOfGameId)
                                val _tmpEventId: Long
                                _tmpEventId = _cursor.getLong(_cursorIndexOfEventId)
                                val _tmpIsFake: Boolean
                                val _tmp_1: Int
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFake)
                                _tmpIsFake = _tmp_1 != 0
                                val _tmpOddsChange: Int
                                _tmpOddsChange = _cursor.getInt(_cursorIndexOfOddsChange)
                                val _tmpState: String
                                _tmpState = _cursor.getString(_cursorIndexOfState)
                                val _tmpEventState: String
                                _tmpEventState = _cursor.getString(_cursorIndexOfEventState)
                                // From gameName onward, every column is guarded by isNull, so a
                                // NULL value reaches the model as null rather than as a primitive
                                // default such as 0 or 0.0.
                                val _tmpGameName: String?
                                if (_cursor.isNull(_cursorIndexOfGameName)) {
                                    _tmpGameName = null
                                } else {
                                    _tmpGameName = _cursor.getString(_cursorIndexOfGameName)
                                }
                                val _tmpGameTemplateId: Long?
                                if (_cursor.isNull(_cursorIndexOfGameTemplateId)) {
                                    _tmpGameTemplateId = null
                                } else {
                                    _tmpGameTemplateId = _cursor.getLong(_cursorIndexOfGameTemplateId)
                                }
                                val _tmpOu: Double?
                                if (_cursor.isNull(_cursorIndexOfOu)) {
                                    _tmpOu = null
                                } else {
                                    _tmpOu = _cursor.getDouble(_cursorIndexOfOu)
                                }
                                val _tmpHandicap: Double?
                                if (_cursor.isNull(_cursorIndexOfHandicap)) {
                                    _tmpHandicap = null
                                } else {
                                    _tmpHandicap = _cursor.getDouble(_cursorIndexOfHandicap)
                                }
                                val _tmpSelectionId: Long?
                                if (_cursor.isNull(_cursorIndexOfSelectionId)) {
                                    _tmpSelectionId = null
                                } else {
                                    _tmpSelectionId = _cursor.getLong(_cursorIndexOfSelectionId)
                                }
                                val _tmpBetRadarMarketId: Long?
                                if (_cursor.isNull(_cursorIndexOfBetRadarMarketId)) {
                                    _tmpBetRadarMarketId = null
                                } else {
                                    _tmpBetRadarMarketId = _cursor.getLong(_cursorIndexOfBetRadarMarketId)
                                }
                                val _tmpBetRadarSpecifier: String?
                                if (_cursor.isNull(_cursorIndexOfBetRadarSpecifier)) {
                                    _tmpBetRadarSpecifier = null
                                } else {
                                    _tmpBetRadarSpecifier = _cursor.getString(_cursorIndexOfBetRadarSpecifier)
                                }
                                val _tmpBetRadarOutcomeId: String?
                                if (_cursor.isNull(_cursorIndexOfBetRadarOutcomeId)) {
                                    _tmpBetRadarOutcomeId = null
                                } else {
                                    _tmpBetRadarOutcomeId = _cursor.getString(_cursorIndexOfBetRadarOutcomeId)
                                }
                                // The arguments are positional and must follow SelectionModel's
                                // constructor order. Several neighbouring parameters share a type,
                                // such as the nullable Doubles and the nullable Longs, so swapping
                                // them would compile without complaint.
                                _result = SelectionModel(_tmpId, _tmpName, _tmpPrice, _tmpInTicket, _tmpDisplayOrder, _tmpGameId, _tmpEventId, _tmpIsFake, _tmpOddsChange, _tmpState, _tmpEventState, _tmpGameName, _tmpGameTemplateId, _tmpOu, _tmpHandicap, _tmpSelectionId, _tmpBetRadarMarketId, _tmpBetRadarSpecifier, _tmpBetRadarOutcomeId)
                            }
                            _result
                        } finally {
                            _cursor.close()
                            // release returns the RoomSQLiteQuery to Room's shared query pool.
                            // After this call the query must not be used again, which is why task
                            // 3 is absent from finalize.
                            _statement.release()
                        }
                    }
                }
            }

            // Task 4 clears showStandardSport on every sport row whose id is not in the given list
            // of Longs. The SQL is built with one placeholder per id. For example, the list [5, 9]
            // yields "not in (?,?)" with 5 bound at index 1 and 9 at index 2. SQLite accepts an
            // empty list here, and "not in ()" then matches every row.
            4 -> {
                run {
                    // UrlBuilder.builderOf starts a builder seeded with the fixed SQL prefix.
                    // appendPlaceholders then adds the comma-separated question marks, and the
                    // closing parenthesis is appended last.
                    val _stringBuilder = UrlBuilder.builderOf("UPDATE sport SET showStandardSport = 0 WHERE id not in (")
                    // The placeholder count is taken from the list size before the statement is
                    // compiled. The bind loop below must bind exactly that many values, so both
                    // use the same argument list.
                    val _inputSize = (argument as ArrayList<*>).size
                    appendPlaceholders(_stringBuilder, _inputSize)
                    _stringBuilder.append(")")
                    val _sql = _stringBuilder.toString()
                    val source = (this.source as BetDao)
                    // The statement is compiled and bound before beginTransaction. Only
                    // executeUpdateDelete runs inside the transaction.
                    val _stmt = source.database.compileStatement(_sql)
                    var _argIndex = 1
                    // Bind indexes start at 1, as SQLite requires, and advance once per id. An
                    // element that is not a Long fails during iteration, before the transaction
                    // begins.
                    for (_item: Long in (argument as ArrayList<Long>)) {
                        _stmt.bindLong(_argIndex, _item)
                        _argIndex++
                    }
                    val db = source.database
                    db.beginTransaction()
                    try {
                        // executeUpdateDelete returns the number of affected rows, but that count
                        // is discarded. The caller only receives UnitValue.instance.
                        run { _stmt.executeUpdateDelete() }
                        db.setTransactionSuccessful()
                        return UnitValue.instance
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 5 passes argument to BetDao's updateAdapter through insertAndReturnIdsList and
            // returns the resulting list. The cast to List<Nothing> only checks that argument is a
            // List, because element types are erased at runtime.
            5 -> {
                run {
                    val source = (this.source as BetDao)
                    val db = source.database
                    db.beginTransaction()
                    try {
                        val _result = source.updateAdapter.insertAndReturnIdsList((argument as List<Nothing>))
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 6 inserts one TicketModel through TicketItemDao's insertAdapter in its own
            // transaction and returns UnitValue.instance.
            6 -> {
                run {
                    val source = (this.source as TicketItemDao)
                    val db = source.database
                    db.beginTransaction()
                    try {
                        run { source.insertAdapter.insert((argument as TicketModel)) }
                        db.setTransactionSuccessful()
                        return UnitValue.instance
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 7 deletes the ticket_item rows whose id matches one of the given strings. It
            // uses the same placeholder building as task 4, but binds with bindString. For
            // example, ["a", "b"] yields "in(?,?)". An empty list yields "in()", which matches no
            // rows, so nothing is deleted.
            7 -> {
                run {
                    val _stringBuilder = UrlBuilder.builderOf("DELETE FROM ticket_item where id in(")
                    val _inputSize = (argument as ArrayList<*>).size
                    appendPlaceholders(_stringBuilder, _inputSize)
                    _stringBuilder.append(")")
                    val _sql = _stringBuilder.toString()
                    val source = (this.source as TicketItemDao)
                    val _stmt = source.database.compileStatement(_sql)
                    var _argIndex = 1
                    // The elements are bound as strings because ticket_item ids here are compared
                    // as text. Binding them as longs would not match string ids.
                    for (_item: String in (argument as ArrayList<String>)) {
                        _stmt.bindString(_argIndex, _item)
                        _argIndex++
                    }
                    val db = source.database
                    db.beginTransaction()
                    try {
                        run { _stmt.executeUpdateDelete() }
                        db.setTransactionSuccessful()
                        return UnitValue.instance
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 8 writes a list of TranslationModel through VirtualEventDao's upsertion adapter
            // in one transaction. It returns the list from insertAndReturnIdsList.
            8 -> {
                run {
                    val source = (this.source as VirtualEventDao)
                    val db = source.database
                    db.beginTransaction()
                    try {
                        val _result = source.__upsertionAdapterOfVirtualEventModel.insertAndReturnIdsList((argument as List<TranslationModel>))
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 9 reads every row as a TranslationModel built from its key and translation
            // columns. An empty result returns an empty list, never null. The query is released in
            // this branch's own finally block.
            9 -> {
                return run {
                    val _statement = argument as RoomSQLiteQuery
                    val _cursor = query((this.source as VirtualEventDao).database, _statement, false)
                    return run {
                        try {
                            val _cursorIndexOfKey = getColumnIndexOrThrow(_cursor, "key")
                            val _cursorIndexOfTranslation = getColumnIndexOrThrow(_cursor, "translation")
                            val _result: ArrayList<TranslationModel>
                            // The list is pre-sized to the cursor's row count. moveToNext starts
                            // before the first row, so the loop visits each row exactly once, in
                            // query order.
                            val _tmpResult = ArrayList<TranslationModel>(_cursor.count)
                            while (_cursor.moveToNext()) {
                                val _tmpKey: String
                                _tmpKey = _cursor.getString(_cursorIndexOfKey)
                                val _tmpTranslation: String
                                _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation)
                                _tmpResult.add(TranslationModel(_tmpKey, _tmpTranslation))
                            }
                            _result = _tmpResult
                            _result
                        } finally {
                            _cursor.close()
                            // The query is released after the cursor is closed, on both the
                            // success path and the failure path. finalize therefore has nothing to
                            // do for task 9.
                            _statement.release()
                        }
                    }
                }
            }

            // Task 10 hands the whole list to LeagueDao's insertStatement in one transaction and
            // returns UnitValue.instance. The List<Nothing> cast only checks that argument is a
            // List.
            10 -> {
                run {
                    val source = (this.source as LeagueDao)
                    val db = source.database
                    db.beginTransaction()
                    try {
                        run { source.insertStatement.insert((argument as List<Nothing>)) }
                        db.setTransactionSuccessful()
                        return UnitValue.instance
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Tasks 11 and 12 both take a BankConfigDao as source. Task 11 writes JalsaNoModel
            // rows, and task 12 reads them back through a query.
            11 -> {
                run {
                    val source = (this.source as BankConfigDao)
                    val db = source.database
                    db.beginTransaction()
                    try {
                        // All JalsaNoModel rows are written together. If any insert throws,
                        // the transaction rolls back every row in the list.
                        run { source.insertion.insert((argument as List<JalsaNoModel>)) }
                        db.setTransactionSuccessful()
                        return UnitValue.instance
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 12 maps every row to a JalsaNoModel. Most columns are nullable, apart from
            // id, casinoProviderId, sectionId and casinoPageId.
            12 -> {
                // Task 12 returns a list that is empty when the query has no rows. The query is
                // not released here; finalize releases it for this task id.
                return run {
                    val _cursor = query((this.source as BankConfigDao).database, argument as RoomSQLiteQuery, false)
                    return run {
                        try {
                            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                            val _cursorIndexOfSlugUrl = getColumnIndexOrThrow(_cursor, "slugUrl")
                            val _cursorIndexOfImages = getColumnIndexOrThrow(_cursor, "images")
                            val _cursorIndexOfFavourite = getColumnIndexOrThrow(_cursor, "favourite")
                            val _cursorIndexOfMinBet = getColumnIndexOrThrow(_cursor, "minBet")
                            val _cursorIndexOfMaxBet = getColumnIndexOrThrow(_cursor, "maxBet")
                            val _cursorIndexOfLines = getColumnIndexOrThrow(_cursor, "lines")
                            val _cursorIndexOfCasinoProviderName = getColumnIndexOrThrow(_cursor, "casinoProviderName")
                            val _cursorIndexOfCasinoProviderId = getColumnIndexOrThrow(_cursor, "casinoProviderId")
                            val _cursorIndexOfFunMode = getColumnIndexOrThrow(_cursor, "funMode")
                            val _cursorIndexOfDisplayOrder = getColumnIndexOrThrow(_cursor, "displayOrder")
                            val _cursorIndexOfRtp = getColumnIndexOrThrow(_cursor, "rtp")
                            val _cursorIndexOfUrl = getColumnIndexOrThrow(_cursor, "url")
                            val _cursorIndexOfSectionId = getColumnIndexOrThrow(_cursor, "sectionId")
                            val _cursorIndexOfCasinoPageId = getColumnIndexOrThrow(_cursor, "casinoPageId")
                            val _result: ArrayList<JalsaNoModel>
                            val _tmpResult = ArrayList<JalsaNoModel>(_cursor.count)
                            while (_cursor.moveToNext()) {
                                val _tmpId: Int
                                _tmpId = _cursor.getInt(_cursorIndexOfId)
                                val _tmpName: String?
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName)
                                }
                                val _tmpSlugUrl: String?
                                if (_cursor.isNull(_cursorIndexOfSlugUrl)) {
                                    _tmpSlugUrl = null
                                } else {
                                    _tmpSlugUrl = _cursor.getString(_cursorIndexOfSlugUrl)
                                }
                                // images is passed to JsonHelper.parseImages without an isNull
                                // check. Whatever nullable list it returns goes into the model
                                // unchecked, unlike the string lists of tasks 1 and 14, which
                                // throw on null.
                                val _tmpImages: List<Image>?
                                _tmpImages = JsonHelper.parseImages(_cursor.getString(_cursorIndexOfImages))
                                val _tmpFavourite: Boolean?
                                val _tmp: Int?
                                if (_cursor.isNull(_cursorIndexOfFavourite)) {
                                    _tmp = null
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfFavourite)
                                }
                                // A nullable Int becomes a nullable Boolean. NULL stays null, 0
                                // becomes false, and any other value becomes true. funMode below
                                // uses the same conversion, so these two flags have three states.
                                _tmpFavourite = _tmp?.let { _tmp_1 -> _tmp_1 != 0 }
                                val _tmpMinBet: Double?
                                if (_cursor.isNull(_cursorIndexOfMinBet)) {
                                    _tmpMinBet = null
                                } else {
                                    _tmpMinBet = _cursor.getDouble(_cursorIndexOfMinBet)
                                }
                                val _tmpMaxBet: Double?
                                if (_cursor.isNull(_cursorIndexOfMaxBet)) {
                                    _tmpMaxBet = null
                                } else {
                                    _tmpMaxBet = _cursor.getDouble(_cursorIndexOfMaxBet)
                                }
                                val _tmpLines: Int?
                                if (_cursor.isNull(_cursorIndexOfLines)) {
                                    _tmpLines = null
                                } else {
                                    _tmpLines = _cursor.getInt(_cursorIndexOfLines)
                                }
                                val _tmpCasinoProviderName: String?
                                if (_cursor.isNull(_cursorIndexOfCasinoProviderName)) {
                                    _tmpCasinoProviderName = null
                                } else {
                                    _tmpCasinoProviderName = _cursor.getString(_cursorIndexOfCasinoProviderName)
                                }
                                val _tmpCasinoProviderId: Int
                                // casinoProviderId, sectionId and casinoPageId are read as plain
                                // Int with no isNull check.
                                _tmpCasinoProviderId = _cursor.getInt(_cursorIndexOfCasinoProviderId)
                                val _tmpFunMode: Boolean?
                                val _tmp_2: Int?
                                if (_cursor.isNull(_cursorIndexOfFunMode)) {
                                    _tmp_2 = null
                                } else {
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfFunMode)
                                }
                                _tmpFunMode = _tmp_2?.let { _tmp_3 -> _tmp_3 != 0 }
                                val _tmpDisplayOrder: Int?
                                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                                    _tmpDisplayOrder = null
                                } else {
                                    _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder)
                                }
                                val _tmpRtp: Double?
                                if (_cursor.isNull(_cursorIndexOfRtp)) {
                                    _tmpRtp = null
                                } else {
                                    _tmpRtp = _cursor.getDouble(_cursorIndexOfRtp)
                                }
                                val _tmpUrl: String?
                                if (_cursor.isNull(_cursorIndexOfUrl)) {
                                    _tmpUrl = null
                                } else {
                                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                                }
                                val _tmpSectionId: Int
                                _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId)
                                val _tmpCasinoPageId: Int
                                _tmpCasinoPageId = _cursor.getInt(_cursorIndexOfCasinoPageId)
                                // Positional arguments must follow JalsaNoModel's constructor
                                // order. minBet, maxBet and rtp are all Double?, so swapping them
                                // would go unnoticed by the compiler.
                                _tmpResult.add(JalsaNoModel(_tmpId, _tmpName, _tmpSlugUrl, _tmpImages, _tmpFavourite, _tmpMinBet, _tmpMaxBet, _tmpLines, _tmpCasinoProviderName, _tmpCasinoProviderId, _tmpFunMode, _tmpDisplayOrder, _tmpRtp, _tmpUrl, _tmpSectionId, _tmpCasinoPageId))
                            }
                            // The filled list is returned as is. Its order follows the cursor's
                            // order, which depends only on the query the caller built.
                            _result = _tmpResult
                            _result
                        } finally {
                            // The cursor is closed even if a column lookup or parseImages throws.
                            // The query itself stays unreleased until finalize.
                            _cursor.close()
                        }
                    }
                }
            }

            // Tasks 13 and 14 both take an AccountInsertDao as source. Task 13 writes
            // GalveBexResultsModel rows, and task 14 reads them back.
            13 -> {
                run {
                    val source = (this.source as AccountInsertDao)
                    val db = source.database
                    db.beginTransaction()
                    try {
                        // The GalveBexResultsModel list is written in one transaction, and it
                        // returns UnitValue.instance because no row ids are collected.
                        run { source.insertion.insert((argument as List<GalveBexResultsModel>)) }
                        db.setTransactionSuccessful()
                        return UnitValue.instance
                    } finally {
                        db.endTransaction()
                    }
                }
            }

            // Task 14 maps each row to a GalveBexResultsModel. eventId and startTime are read
            // as Long.
            14 -> {
                // Task 14 returns a list that is empty when no rows match. The query is released
                // by finalize, not in this branch.
                return run {
                    val _cursor = query((this.source as AccountInsertDao).database, argument as RoomSQLiteQuery, false)
                    return run {
                        try {
                            val _cursorIndexOfEventId = getColumnIndexOrThrow(_cursor, "eventId")
                            val _cursorIndexOfDrawId = getColumnIndexOrThrow(_cursor, "drawId")
                            val _cursorIndexOfOfferSubtype = getColumnIndexOrThrow(_cursor, "offerSubtype")
                            val _cursorIndexOfRaceOrder = getColumnIndexOrThrow(_cursor, "raceOrder")
                            val _cursorIndexOfStartTime = getColumnIndexOrThrow(_cursor, "startTime")
                            val _result: ArrayList<GalveBexResultsModel>
                            val _tmpResult = ArrayList<GalveBexResultsModel>(_cursor.count)
                            while (_cursor.moveToNext()) {
                                val _tmpEventId: Long
                                _tmpEventId = _cursor.getLong(_cursorIndexOfEventId)
                                val _tmpDrawId: String
                                // drawId and offerSubtype are read with getString without an
                                // isNull check, and stored as non-null Strings.
                                _tmpDrawId = _cursor.getString(_cursorIndexOfDrawId)
                                val _tmpOfferSubtype: String
                                _tmpOfferSubtype = _cursor.getString(_cursorIndexOfOfferSubtype)
                                val _tmpRaceOrder: List<String>?
                                val _tmp: String?
                                if (_cursor.isNull(_cursorIndexOfRaceOrder)) {
                                    _tmp = null
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfRaceOrder)
                                }
                                // raceOrder goes through the same path as the string lists in task
                                // 1. A NULL column or a null parse result throws
                                // IllegalStateException, and that discards the rows already
                                // collected for this call.
                                _tmpRaceOrder = JsonHelper.parseStrings(_tmp)
                                if (_tmpRaceOrder == null) {
                                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                                }
                                val _tmpStartTime: Long
                                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
                                _tmpResult.add(GalveBexResultsModel(_tmpEventId, _tmpDrawId, _tmpOfferSubtype, _tmpRaceOrder, _tmpStartTime))
                            }
                            _result = _tmpResult
                            _result
                        } finally {
                            // Closing the cursor here covers the IllegalStateException thrown for
                            // raceOrder as well as the normal return.
                            _cursor.close()
                        }
                    }
                }
            }

        }
        // The task ids the app uses are all above; any other has nothing to run.
        return null
    }

    /**
     * The function has the signature the JVM uses for finalizers, so it runs only when this object
     * is garbage collected. The timing is decided by the collector, not by call. It releases the
     * query for the read tasks that do not release it inside call.
     */
    @Throws(Throwable::class)
    fun finalize() {
        // Only task ids 12, 1 and 14 release their argument here. Each of them casts argument to
        // RoomSQLiteQuery, so a different argument type would throw at this point. Tasks 3 and 9
        // are left out because call has already released their queries, and any other task id does
        // nothing.
        when (taskId) {
            12 ->         {
                run { (argument as RoomSQLiteQuery).release() }}

            1 ->         {
                run { (argument as RoomSQLiteQuery).release() }}

            14 ->         {
                run { (argument as RoomSQLiteQuery).release() }}
        }
    }
}
