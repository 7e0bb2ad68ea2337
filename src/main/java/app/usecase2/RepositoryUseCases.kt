/*
 * Gathers several unrelated use cases behind one class that holds a single untyped dependency and
 * an integer kind, and each method casts that dependency to the type it needs. The sport loaders
 * fetch remote lists, rewrite flags on every stored sport and write the whole list back.
 * Registration either pre-validates unique fields or builds a camel-case keyed payload from form
 * fields, configuration and CheckInFlowRegistry before sending it. The coverage check hands a
 * CompletableDeferred to an SDK callback and suspends on it, gated by the shared
 * CoverageRequestGuard. initialize either configures the Salesforce Marketing Cloud SDK or
 * refreshes the auth token.
 */
package app.usecase2

import com.cyteto.mobile.sdk.android.CoverageClient
import com.cyteto.mobile.sdk.android.CoverageRequestGuard
import android.app.Application
import android.net.Uri
import app.account.helpers.AccountHelpers
import app.account.helpers.AccountInteractor
import app.base2.ComposeRoomUtils
import app.betting.notify.CheckInFlowRegistry
import app.cache.flow.AuthRepository
import app.cache.flow.BraraTroRepository
import app.cache.flow.GameGroupRepository
import app.cache.flow.RegionRepository
import app.cache.flow.SportRepository
import app.callbacks.CoverageCallback
import app.casino.limits.AppConfigHolder
import app.errors2.EmptyValue
import app.errors2.MessageException
import app.errors2.RegistrationSubmitErrors
import app.errors2.RegistrationErrorValidation
import app.event.DomainUseCases
import app.handlers.PhoneCoverageCallback
import app.errors2.NotCoverageCytetoError
import logging.Logger2
import app.mapper.KeyMappings
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import app.registration.RegistrationUseCase
import app.repository.AuthLocalDataSource
import app.services.MarketingCloudInitializer
import app.config.AppConfig
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.ExceptionError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest
import be.evvaria.meridianbet.core.api.dto.response.ActiveSportResponseItem
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse
import be.evvaria.meridianbet.core.modelui.RegionForOpenNotificationUI
import be.evvaria.meridianbet.core.room.model.MarketingCloudConfigModel
import be.evvaria.meridianbet.core.room.model.SportModel
import be.evvaria.meridianbet.core.usecase.model.CheckInLoginDataValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import be.evvaria.meridianbet.core.usecase.model.StartCytetoValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.auth.request.AuthRequest
import app.auth.request.AuthConfig
import com.cyteto.mobile.sdk.android.IPConfiguration
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import cyteto.sdk.IpLogsHolder
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

/**
 * Only postRegistration (kind 5) and initialize (kind 1 versus any other) read kind; every other
 * method relies on its cast alone, so calling it on an instance built around a different
 * dependency throws ClassCastException.
 */
class RepositoryUseCases(@JvmField val dependency: Any, @JvmField val kind: Int) : ComposeRoomUtils() {

    /**
     * Builds a kind-6 instance over the domain use cases; since 6 is not 5, postRegistration on it
     * goes straight to building and sending the payload.
     */
    constructor(domainUseCases: DomainUseCases, accountHelpers: AccountHelpers) : this(domainUseCases, 6)

    // The repository of a kind-3 instance, as the live-event jobs read it.
    val braraTroRepository: Any get() = dependency

    /** The sport repository of a kind-7 instance. */
    fun getSportRepository(): SportRepository = dependency as SportRepository

    /**
     * Kind 3, read through braraTroRepository.
     */
    constructor(braraTroRepository: BraraTroRepository) : this(braraTroRepository, 3)

    /**
     * Kind 9, which loadGameGroup needs.
     */
    constructor(gameGroupRepository: GameGroupRepository) : this(gameGroupRepository, 9)

    /**
     * Kind 4, which getRegionForNotification needs.
     */
    constructor(regionRepository: RegionRepository) : this(regionRepository, 4)

    /**
     * Kind 7, which loadActiveSports and loadStandardSports need.
     */
    constructor(sportRepository: SportRepository) : this(sportRepository, 7)

    // Polls the check-in state every 10 seconds, giving up after 10 attempts
    suspend fun checkInLogin(value: CheckInLoginDataValue, attempt: Int): ResultState<*> {
        // With a first call at attempt 0, requests run at attempts 0 through 9, so a job stuck in
        // processing costs ten requests and ten 10-second waits, about 100 seconds, before this
        // timeout error.
        if (attempt >= 10) return ErrorState(MessageException("check_in_time_out"))

        // The dependency must be an AccountInteractor, and the request is keyed by the application
        // id.
        val result = (dependency as AccountInteractor).performKeyedRequest(value.appId)
        // Only the error is carried over, into a new ErrorState.
        if (result is ErrorState) return ErrorState(result.error)

        // A null body leaves processingState null, which falls to the else branch and yields the
        // key check_in_error_processing_null.
        val response = (result as SuccessState<CheckInApplicationResponse>).data
        return when (response?.processingState) {
            "processing" -> {
                delay(10_000)
                // The recursion adds at most ten frames, because the attempt guard above ends it.
                checkInLogin(value, attempt + 1)
            }
            "done" -> {
                if (response?.overallResult?.status == "approved") {
                    SuccessState()
                } else {
                    // The status is lowercased into the message key, so a status of REJECTED gives
                    // check_in_error_overall_rejected and a missing status gives
                    // check_in_error_overall_null.
                    ErrorState(MessageException("check_in_error_overall_${response?.overallResult?.status?.lowercase()}"))
                }
            }
            else -> ErrorState(MessageException("check_in_error_processing_${response?.processingState?.lowercase()}"))
        }
    }

    /**
     * Reports through the caller's list rather than its return value: success adds nothing, a
     * RegistrationSubmitErrors adds all its entries, and any other error adds nothing.
     */
    suspend fun validateRegisterField(fieldId: String, fieldValue: String, errors: ArrayList<Any>) {
        val validateRegisterFieldRequest = ValidateRegisterFieldRequest(fieldId, fieldValue)

        // A caller such as kind-5 postRegistration therefore needs a RegistrationUseCase as its
        // dependency.
        val result = (dependency as RegistrationUseCase).validateRegisterField(validateRegisterFieldRequest)
        if (result is SuccessState<*>) return

        val error = (result as ErrorState).error
        if (error is RegistrationSubmitErrors) {
            errors.addAll(error.errors)
        }
    }

    /**
     * Sets the live flags: the remote list of sports with live events decides which stored sports
     * are liveActive and which are onlyOutrightLive. Remote ids with no stored sport are skipped,
     * unlike in loadStandardSports.
     */
    suspend fun loadActiveSports(): ResultState<*> {
        val result = (dependency as SportRepository).sportRemoteDataSource.getAllSports()
        if (result is ErrorState) return ErrorState(result.error)

        val activeSports = (result as SuccessState<List<ActiveSportResponseItem>>).data.orEmpty()
        // An empty remote list returns before the reset below, so the stored live flags from an
        // earlier load stay as they were.
        if (activeSports.isEmpty()) return SuccessState()

        val repository = dependency as SportRepository
        val allSports = repository.getAllSports().toMutableList()

        // Every sport is cleared first, so a sport missing from the new remote list ends up
        // inactive instead of keeping a stale true.
        for (sport in allSports) {
            sport.onlyOutrightLive = false
            sport.liveActive = false
        }

        for (info in activeSports) {
            val sportId = info.sportId
            // A linear search per remote item; an item without sportId matches nothing and is
            // skipped.
            val sport = if (sportId == null) null else allSports.firstOrNull { it.id == sportId }
            if (sport == null) continue
            sport.onlyOutrightLive = info.containsOnlyOutrightEvents ?: false
            sport.liveActive = true
        }

        // The whole list, changed or not, replaces what the local data source holds.
        repository.sportLocalDataSource.replaceSports(allSports)
        return SuccessState()
    }

    /**
     * Same reset-then-mark pattern as loadActiveSports for the standard flags, except that remote
     * sports not stored locally are added.
     */
    suspend fun loadStandardSports(): ResultState<*> {
        val result = (dependency as SportRepository).sportRemoteDataSource.getActiveStandardSports()
        if (result is ErrorState) return ErrorState(result.error)

        val standardSports = (result as SuccessState<List<ActiveSportResponseItem>>).data.orEmpty()
        // As in loadActiveSports, an empty list leaves the stored standard flags untouched.
        if (standardSports.isEmpty()) return SuccessState()

        val repository = dependency as SportRepository
        val allSports = repository.getAllSports().toMutableList()

        // Resetting all three flags first means only sports in the new list end up shown as
        // standard.
        for (sport in allSports) {
            sport.onlyOutrightStandard = false
            sport.standardActive = false
            sport.showStandardSport = false
        }

        // position is the item's index in the remote list. It is passed only to newly added
        // sports, so sports already stored keep their own ordering values.
        for ((position, info) in standardSports.withIndex()) {
            val sportId = info.sportId
            // An item without sportId gets no match and takes the add path below with id -1, so
            // each such item adds another -1 entry.
            val sport = if (sportId == null) null else allSports.firstOrNull { it.id == sportId }
            if (sport != null) {
                sport.onlyOutrightStandard = info.containsOnlyOutrightEvents ?: false
                sport.standardActive = true
                sport.showStandardSport = true
            } else {
                // Sport unknown locally: add it as an active standard sport
                allSports.add(
                    SportModel(
                        info.sportId ?: -1L,
                        info.name ?: "",
                        0,
                        0,
                        position,
                        true,
                        emptyList(),
                        true,
                        false,
                        false,
                        info.containsOnlyOutrightEvents ?: false,
                        0
                    )
                )
            }
        }

        // Newly added sports are written together with the existing ones in one replacement.
        repository.sportLocalDataSource.replaceSports(allSports)
        return SuccessState()
    }

    /**
     * No remote call happens here: it deletes the stored rows for groupId through the DAO and
     * reports success.
     */
    suspend fun loadGameGroup(groupId: Long): ResultState<*> {
        val dao = (dependency as GameGroupRepository).gameGroupLocalDataSource.gameGroupDao
        dao.deleteByGroupId(groupId)
        return SuccessState()
    }

    /**
     * A kind-5 instance only pre-validates unique fields and never registers. Any other kind
     * builds the registration payload and sends it through DomainUseCases.
     */
    suspend fun postRegistration(request: PostRegistrationRequest): ResultState<*> {
        when (kind) {
            5 -> {
                val errors = ArrayList<Any>()
                val fields = request.list
                for (field in fields) {
                    // Only unique fields are checked, and an optional one is skipped when the
                    // request's uniqueFiledValue is null or empty, a value shared by the whole
                    // request rather than held per field.
                    if (!field.isUnique) continue
                    if (!field.isRequired && request.uniqueFiledValue.isNullOrEmpty()) continue
                    validateRegisterField(field.id, field.value.toString(), errors)
                }
                // filterIsInstance keeps only RegistrationErrorValidation entries, so entries of
                // any other type collected above are dropped from the error.
                if (errors.isNotEmpty()) return ErrorState(RegistrationSubmitErrors(errors.filterIsInstance<RegistrationErrorValidation>()))
                // Success here means only that no unique-field conflicts were reported; nothing
                // was submitted.
                return SuccessState()
            }
        }

        // With no configuration loaded, the three newsletter defaults below fall back to false and
        // the total-acceptance override is skipped.
        val config = AppConfigHolder.initialConfiguration
        val payload = HashMap<String, Any?>()

        // E-mail activation unless SMS is the only available method
        val activationMethod = AppConfig.registerConfiguration
            ?.takeIf { it.availableAccountActivationMethod.size == 1 }
            ?.let { method ->
                when (method.availableAccountActivationMethod[0]) {
                    "SMS" -> "SMS"
                    else -> "EMAIL"
                }
            } ?: "EMAIL"

        // For example, methods [SMS] give SMS, [SMS, EMAIL] give EMAIL because the list has two
        // entries, and a missing register configuration gives EMAIL.
        payload[KeyMappings.toCamelCaseKey("ACCOUNT_ACTIVATION_METHOD")] = activationMethod
        // Every payload key passes through KeyMappings.toCamelCaseKey except the literal
        // usePromoCode key set below.
        payload[KeyMappings.toCamelCaseKey("NOTIFICATION_LANGUAGE")] = LanguageUtil.selectedLanguage()

        // The ids are collected first so the newsletter defaults further down only fill in choices
        // the form did not contain.
        val registeredFieldIds = ArrayList<String>(request.list.size)
        for (field in request.list) {
            registeredFieldIds.add(field.id)
        }

        for (field in request.list) {
            // REPEAT_PASSWORD and TERMS_AND_CONDITIONS are never copied; every other field is
            // stored under its mapped key.
            val isTermsAndConditions = field.id == "REPEAT_PASSWORD" || field.id == "TERMS_AND_CONDITIONS"
            if (!isTermsAndConditions) {
                val value = if (field.id == "COUNTRY") {
                    // A null COUNTRY becomes an empty string. The cast needs the value to be a
                    // String or null, and any other type throws.
                    field.value as String? ?: ""
                } else {
                    field.value
                }
                payload[KeyMappings.toCamelCaseKey(field.id)] = value
            }
            // usePromoCode is added only when the promo code's text is non-empty; an empty promo
            // field is still copied, but without the flag.
            if (field.id == "PROMO_CODE" && field.value?.toString().isNullOrEmpty().not()) {
                payload["usePromoCode"] = true
            }
        }

        // An empty e-mail value removes the key altogether. A null value is not removed, so the
        // key then stays with null.
        val emailInPayload = payload[KeyMappings.toCamelCaseKey("EMAIL")]
        if (emailInPayload != null && emailInPayload.toString().isEmpty()) {
            payload.remove(KeyMappings.toCamelCaseKey("EMAIL"))
        }

        // For example, a form without NEW_LETTER_SMS and a configuration with
        // registrationSMSNotificationSelected true sends true for that key; a form that has the
        // field keeps the user's value.
        if (registeredFieldIds.contains("NEW_LETTER_SMS").not()) {
            payload[KeyMappings.toCamelCaseKey("NEW_LETTER_SMS")] =
                config?.registrationSMSNotificationSelected ?: false
        }
        if (registeredFieldIds.contains("NEW_LETTER_PUSH").not()) {
            payload[KeyMappings.toCamelCaseKey("NEW_LETTER_PUSH")] =
                config?.registrationPushNotificationSelected ?: false
        }
        if (registeredFieldIds.contains("NEW_LETTER_EMAIL").not()) {
            payload[KeyMappings.toCamelCaseKey("NEW_LETTER_EMAIL")] =
                config?.registrationEmailNotificationSelected ?: false
        }
        // This runs after the defaults and overrides both them and any form values, so all three
        // newsletter keys become true.
        if (config != null && config.totalTermsAndConditionsAcceptanceOnRegistration) {
            payload[KeyMappings.toCamelCaseKey("NEW_LETTER_SMS")] = true
            payload[KeyMappings.toCamelCaseKey("NEW_LETTER_PUSH")] = true
            payload[KeyMappings.toCamelCaseKey("NEW_LETTER_EMAIL")] = true
        }

        val allowedCountries = AppConfig.registerConfiguration?.allowedCountries ?: emptyList()
        // On the ke flavor the country is replaced by the first allowed country's iso3 code,
        // whatever the form held.
        if (BuildConfigUtil.FLAVOR == "ke" && allowedCountries.isNotEmpty()) {
            payload[KeyMappings.toCamelCaseKey("COUNTRY")] = allowedCountries[0].iso3
        }

        val personalId =
            request.list.find { it.id == "PERSONAL_ID" }?.value?.toString().orEmpty()
        // Birth date and gender derived from the personal id overwrite any form values under the
        // same keys; if parsing gives null, the payload keeps whatever the form sent.
        AccountHelpers.parseBirthdayAndGender(personalId)?.let {
            payload[KeyMappings.toCamelCaseKey("BIRTH_DAY")] = it.birthDay
            payload[KeyMappings.toCamelCaseKey("GENDER")] = it.gender
        }

        request.externalAccountInfo?.let {
            payload[KeyMappings.toCamelCaseKey("EXTERNAL_ACCOUNT_INFO")] = it
        }

        // The check-in region is written first, so a non-null request.region written below
        // replaces it.
        CheckInFlowRegistry.checkInRegion?.let {
            payload[KeyMappings.toCamelCaseKey("REGION")] = it
        }

        request.postalCode?.let {
            payload[KeyMappings.toCamelCaseKey("POSTAL_CODE")] = it
        }

        request.region?.let {
            payload[KeyMappings.toCamelCaseKey("REGION")] = it
        }

        // PEP is sent only when a CPF response with a non-null pep value has been recorded in the
        // registry.
        CheckInFlowRegistry.cpfResponse?.pep?.let {
            payload[KeyMappings.toCamelCaseKey("PEP")] = it
        }
        // Errors are rewrapped in a new ErrorState, a refusal's field errors as the form marks them. A successful result is
        // returned unchanged.
        val result = (dependency as DomainUseCases).registerAccount(payload)
        if (result is ErrorState) return ErrorState(RegistrationSubmitErrors.of(result.error))
        // The new account signs in (automatic activation) with the e-mail and password it was registered with;
        // its check-in matches the document read against its names and birth date (as Extracted.personalData joins them).
        ((result as SuccessState<*>).data as? RegistrationResponseUI)?.let {
            // These values are read back from the payload after sending, so an e-mail removed
            // above as empty comes back as an empty string.
            it.email = payload[KeyMappings.toCamelCaseKey("EMAIL")]?.toString().orEmpty()
            it.password = payload[KeyMappings.toCamelCaseKey("PASSWORD")]?.toString().orEmpty()
            // Missing keys print as null, so FIRST_NAME X, LAST_NAME Y and no BIRTH_DAY give
            // X-Y-null.
            it.firstNameLastNameBDay = listOf("FIRST_NAME", "LAST_NAME", "BIRTH_DAY").joinToString("-") { k -> payload[KeyMappings.toCamelCaseKey(k)].toString() }
        }
        // The same SuccessState is returned, with its RegistrationResponseUI changed in place;
        // data of any other type passes through unchanged.
        return result
    }

    /**
     * This never fails: an unknown region id yields a result whose region and sport ids are both
     * 0.
     */
    suspend fun getRegionForNotification(value: GetRegionValue): ResultState<RegionForOpenNotificationUI> {
        val repository = dependency as RegionRepository
        val region = repository.getRegion(value.regionId)
        return SuccessState(
            RegionForOpenNotificationUI(
                region?.id ?: 0L,
                region?.sportId ?: 0L
            )
        )
    }

    /**
     * Both branches follow the same gate order: the rate limit first, then the in-flight flag,
     * then the request. Each rejected path completes the deferred at once with an EmptyValue
     * error, so the await below never waits on them.
     */
    suspend fun startCyteto(value: StartCytetoValue): ResultState<*> {
        val phoneNumber = value.phoneNumber
        val application = (dependency as AuthLocalDataSource).application
        // The configuration's coverage endpoint (MeridianApp gives it to the SDK's IPConfiguration).
        val coverageUrl = AppConfigHolder.config?.ipifCoverageURL ?: "https://api.cyteto.com/auth/realms/cyteto/coverage"
        // A null phone number runs the coverage check without a number; a non-null one, even an
        // empty one, takes the phone branch.
        val result = if (phoneNumber == null) {
            // The deferred connects the SDK's listener callback to this coroutine;
            // CoverageCallback receives it so that a response can complete it.
            val deferred = CompletableDeferred<ResultState<*>>()
            val callback = CoverageCallback(deferred, 28)
            // Checking the limit first means a rate-limited call never touches the requesting
            // flag.
            if (!CoverageRequestGuard.allow("coverage")) {
                val logger = IpLogsHolder.getInstance()
                // The new message goes before the existing log text, so the newest entry comes
                // first.
                logger.updateLog("CoverageRequest : limit request. ignored" + logger.log)
                deferred.complete(ErrorState(EmptyValue.instance))
            } else if (!CoverageRequestGuard.requesting) {
                // Coverage check without a phone number
                CoverageRequestGuard.requesting = true
                val coverageService = CoverageClient(application)
                coverageService.listener = callback
                val ipConfiguration = IPConfiguration.getInstance()
                // When the configuration's g equals 1, a fixed endpoint replaces coverageUrl; any
                // other value uses the configured URL.
                ipConfiguration.e = Uri.parse(
                    if (ipConfiguration.g == 1) "https://stage.cyteto.com/auth/realms/cyteto/coverage"
                    else coverageUrl
                )
                // An empty client id is reported through the client's fail method with its own
                // code, which reaches the listener rather than throwing here.
                if (ipConfiguration.c.length == 0) {
                    coverageService.fail(
                        NullPointerException("The client_id parameter is empty. Please review your initialization function to ensure that the client_id is properly set."),
                        1003
                    )
                } else if (ipConfiguration.e != null) {
                    val coverageUri = ipConfiguration.e
                    val redirectUri = ipConfiguration.d
                    val clientId = ipConfiguration.c
                    // The request carries 10-second connect and read timeouts, two retries,
                    // response type code and the scope openid ip:phone_verify.
                    val request = AuthConfig()
                    request.enabled = true
                    request.connectTimeoutMs = 10000L
                    request.retryCount = 2
                    request.endpoint = coverageUri
                    request.extraParams = null
                    request.fallback = null
                    request.connectTimeoutMs = 10000L
                    request.readTimeoutMs = 10000L
                    request.clientId = clientId
                    request.redirectUri = redirectUri
                    request.responseType = "code"
                    request.debugExtra = null
                    request.scope = "openid ip:phone_verify"
                    // The outcome arrives later through the listener set above, not as a return
                    // value.
                    coverageService.request(request)
                } else {
                    coverageService.fail(
                        NullPointerException("The Coverage endpoint is null. Please review your initialization function."),
                        1007
                    )
                }
            } else {
                val logger = IpLogsHolder.getInstance()
                logger.updateLog("CoverageRequest : already requesting. ignored" + logger.log)
                deferred.complete(ErrorState(EmptyValue.instance))
            }
            // The result comes only from the deferred, completed by the callback or an ignored request.
            deferred.await()
        } else {
            val deferred = CompletableDeferred<ResultState<*>>()
            // Unlike the branch above, this one checks the endpoint before the client id, and it
            // adds a check that the phone number is not empty.
            val callback = PhoneCoverageCallback(deferred, 20)
            if (!CoverageRequestGuard.allow("coverage")) {
                val logger = IpLogsHolder.getInstance()
                logger.updateLog("CoverageRequest : limit request. ignored" + logger.log)
                deferred.complete(ErrorState(EmptyValue.instance))
            } else if (!CoverageRequestGuard.requesting) {
                // Coverage check for the given phone number
                CoverageRequestGuard.requesting = true
                val coverageService = CoverageClient(application)
                coverageService.listener = callback
                val ipConfiguration = IPConfiguration.getInstance()
                ipConfiguration.e = Uri.parse(
                    if (ipConfiguration.g == 1) "https://stage.cyteto.com/auth/realms/cyteto/coverage"
                    else coverageUrl
                )
                if (ipConfiguration.e == null) {
                    coverageService.fail(
                        NullPointerException("The Coverage endpoint is null. Please review your initialization function."),
                        1007
                    )
                } else if (ipConfiguration.c.length == 0) {
                    coverageService.fail(
                        NullPointerException("The client_id parameter is empty. Please review your initialization function to ensure that the client_id is properly set."),
                        1003
                    )
                } else if (phoneNumber != "") {
                    // The builder starts from the endpoint; the redirect URI is applied only when
                    // the configuration has one, and the number travels as the extra parameter
                    // phone.
                    val builder = AuthRequest(ipConfiguration.e)
                    builder.retryCount = 2
                    builder.readTimeoutMs = 10000L
                    builder.connectTimeoutMs = 10000L
                    val redirectUri = ipConfiguration.d
                    if (redirectUri != null) {
                        builder.redirectUri = redirectUri
                    }
                    builder.clientId = ipConfiguration.c
                    builder.addExtraParam("phone", phoneNumber)
                    val request = builder.build()
                    coverageService.request(request)
                } else {
                    // An empty phone number fails through the client with its own code instead of
                    // sending a request.
                    coverageService.fail(Exception("The phoneNumber parameter cannot be empty."), 1002)
                }
            } else {
                val logger = IpLogsHolder.getInstance()
                logger.updateLog("CoverageRequest : already requesting. ignored" + logger.log)
                deferred.complete(ErrorState(EmptyValue.instance))
            }
            // Suspends until the listener, or one of the rejected paths above, completes the
            // deferred.
            deferred.await()
        }
        // Errors are rewrapped. A number the endpoint answers as not available is refused; any other
        // result becomes SuccessState(Unit), so callers get no coverage payload.
        if (result is ErrorState) return ErrorState(result.error)
        // A String body must be a JSON object, or Gson throws. Only an explicit false under
        // available is refused: {"available":false} gives NotCoverageCytetoError, while
        // {"available":true} or a body without that key gives SuccessState(Unit).
        val body = (result as? SuccessState<*>)?.data as? String
        if (body != null && com.google.gson.JsonParser.parseString(body).asJsonObject.get("available")?.asBoolean == false) return ErrorState(NotCoverageCytetoError)
        return SuccessState(Unit)
    }

    /**
     * Kind 1 configures the Marketing Cloud SDK from the initial configuration; every other kind
     * expects an Application dependency and refreshes the auth token when needed.
     */
    suspend fun initialize(): ResultState<*> {
        when (kind) {
            1 -> {
                val initializer = dependency as MarketingCloudInitializer
                // The SDK model is built only when mcConfig exists and reports hasConfig();
                // otherwise configuration is skipped and success is still returned.
                val config = AppConfigHolder.initialConfiguration
                    ?.mcConfig
                    ?.takeIf { it.hasConfig() }
                    ?.let {
                        MarketingCloudConfigModel(
                            mcAppId = it.mcAppId,
                            mcAccessToken = it.mcAccessToken,
                            mcSenderId = it.mcSenderId,
                            mcServerUrl = it.mcServerUrl,
                            mcMID = it.mcMID
                        )
                    }

                if (config != null) {
                    // When the user is logged in, push registration is delayed until a contact key
                    // is set, and missing ids below are passed as empty strings.
                    val isLogged = (initializer.settings.authRepository as AuthRepository).isLogged()
                    val sdkBuilder = SFMCSdkModuleConfig.Builder()
                    val pushBuilder = MarketingCloudConfig.builder()
                        .setDelayRegistrationUntilContactKeyIsSet(isLogged)
                        .setAnalyticsEnabled(true)
                        .setPiAnalyticsEnabled(true)
                        .setApplicationId(config.mcAppId ?: "")
                        .setAccessToken(config.mcAccessToken ?: "")
                        .setSenderId(config.mcSenderId ?: "")
                        .setMarketingCloudServerUrl(config.mcServerUrl ?: "")
                        .setMid(config.mcMID ?: "")
                        .setNotificationCustomizationOptions(
                            NotificationCustomizationOptions.create(R.drawable.ic_notification)
                        )

                    sdkBuilder.setPushModuleConfig(pushBuilder.build(initializer.application))
                    // The configure callback ignores its result, so an SDK configuration failure
                    // does not change what this method returns.
                    SFMCSdk.configure(initializer.application, sdkBuilder.build()) {
                        // no-op
                    }
                    // The account fetch and sync runs only when the SDK was configured.
                    initializer.fetchAccountAndSync(1)
                }
                // Kind 1 always reports success, configured or not.
                return SuccessState(Unit)
            }
            else -> {
                val authManager = AuthenticationManager
                val application = dependency as Application
                // A refresh is attempted only when the manager asks for one, and only an
                // ErrorAuthState result counts as failure.
                if (authManager.shouldRefreshToken(application)) {
                    when (val error = authManager.refreshTokenAsync(application)) {
                        is ErrorAuthState -> {
                            // The failure is logged only when Android logging is enabled. Any
                            // exception while logging is swallowed, so the method still returns
                            // its error.
                            if (AppConfigHolder.initialConfiguration?.enableAndroidLogging == true) {
                                try {
                                    val currentTimeMillis = Date().time
                                    // The fallback branch logs only whether a refresh token is
                                    // stored, empty or present, never the token itself.
                                    val errorMessage = when (val actualError = error.error) {
                                        is ApiError -> actualError.refreshTokenLog.toString()
                                        is ThrowableError -> "ThrowableError: ${actualError.throwable?.message}"
                                        is ExceptionError -> "ExceptionError: ${actualError.exception?.message}"
                                        else -> "ElseError: refreshToken: " +
                                            if (authManager.getRefreshToken(application).isNullOrEmpty()) "empty" else "present"
                                    }
                                    // The details are logged wrapped in an Exception, with the
                                    // time in epoch milliseconds.
                                    Logger2.instance().log(
                                        Exception(
                                            "RefreshTokenExceptionStart - current time: " +
                                                "${currentTimeMillis} \n$errorMessage"
                                        )
                                    )
                                } catch (e: Exception) {
                                    // no-op
                                }
                            }
                            // Callers get EmptyValue; the failure details go only to the log
                            // above.
                            return ErrorState(EmptyValue.instance)
                        }
                        else -> {}
                    }
                }
                // Reached when no refresh was needed or the refresh returned anything other than
                // ErrorAuthState.
                return SuccessState(Unit)
            }
        }
    }
}
