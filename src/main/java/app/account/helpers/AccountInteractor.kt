/*
 * Collects account-related server calls and turns their ResultState replies into values for the UI
 * or into CacheState errors. Every call goes through accountRepository.api, and each SuccessState
 * body is cast to the model that call is expected to return. The constructor's mode is fixed for
 * the instance and picks which branch performKeyedRequest and performRequest run, so one instance
 * serves one kind of keyed or plain request. The CPF and e-mail checks share ValidationCache,
 * which remembers the last value checked and its stored outcome so a repeated check skips the
 * network. Settings come from AppConfigHolder.config and AppConfigHolder.initialConfiguration;
 * InitialConfigHolder is the same class imported under a second name.
 */
package app.account.helpers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.consent.VerificationReminder
import app.betting.notify.CheckInFlowRegistry
import app.base2.ComposeRoomUtils
import app.cache.flow.AccountRepository
import app.casino.limits.AppConfigHolder
import app.config.MoneyFormatter as DateUtils
import app.config.StringResolver
import app.errors2.CacheState
import app.errors2.CpfCheckUnavailable
import app.errors2.CpfHolderDeceased
import app.errors2.CpfUnderage
import app.errors2.EmailDidYouMeanValid
import app.errors2.EmailUndeliverable
import app.errors2.NotLoggedInError as UnitValue
import app.casino.limits.AppConfigHolder as InitialConfigHolder
import app.validation.ValidationCache
import be.evvaria.meridianbet.core.api.dto.request.ExchangeCodeForTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.GetUserDataTelecomRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.response.bouncer.BouncerResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SetLimitExclusionPayload
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.api.dto.response.register.FastRegisterAvailableProvidersResponse
import be.evvaria.meridianbet.core.room.model.ExchangeCodeForTokenModel
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.room.model.UserDataTelecomModel
import be.evvaria.meridianbet.core.room.model.YettelUrlModel
import be.evvaria.meridianbet.core.room.model.YettelUserModel
import be.evvaria.meridianbet.core.usecase.model.GetUserDataFromTelecomValue
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import be.evvaria.meridianbet.core.usecase.model.StartYettelRegistrationValue
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * mode is read only by performKeyedRequest and performRequest, on every call; the other methods
 * ignore it.
 */
class AccountInteractor(
    val accountRepository: AccountRepository,
    val mode: Int
) : ComposeRoomUtils() {

    /**
     * Which fast registration providers the server offers, for the registration dialog's fast
     * register widget (FastRegisterChecker) and, kept in CheckInFlowRegistry, for the screens that
     * read them (the start-up's check fills it). A missing body offers none.
     */
    suspend fun check(): ResultState<List<FastRegisterCheckUI>> {
        val response = accountRepository.api.fetchFastRegisterProviders()
        // The error is rewrapped rather than returned as is so that the result carries the list
        // type.
        if (response is ErrorState) return ErrorState(response.error)
        // The data source hands the body on already mapped (PayloadWrapper maps a Mapper body).
        @Suppress("UNCHECKED_CAST")
        val providers = (response as SuccessState<*>).data as List<FastRegisterCheckUI>?
        return SuccessState((providers ?: listOf(FastRegisterCheckUI.NoFastRegisterUI)).also { CheckInFlowRegistry.fastRegisterChecks = it })
    }

    suspend fun getUserDataFromTelecom(value: GetUserDataFromTelecomValue): ResultState<FastRegistrationUserUI> {

        // Missing configuration is thrown as a RuntimeException instead of being returned as
        // ErrorState, so callers must catch it.
        val config = AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")

        val baseUrl = config.ipifBaseUrl
        val endpoint = "/auth/realms/cyteto/protocol/openid-connect/userinfo"

        // An exception from the call becomes GenericError, while an ErrorState reply becomes
        // NoData and the server's own error is dropped.
        val response = try {
            val request = GetUserDataTelecomRequest(value.accessToken)
            accountRepository.api.getUserData(baseUrl + endpoint, request)
        } catch (e: Exception) {
            return ErrorState(CacheState.GenericError)
        }
        if (response is ErrorState) {
            return ErrorState(CacheState.NoData)
        }
        // A success with a null body is handled like an error reply and also yields NoData.
        val model = (response as SuccessState<UserDataTelecomModel>).data
            ?: return ErrorState(CacheState.NoData)

        // When the reply has no address block, locality, postal code and street address are all
        // passed on as null.
        val address = model.address
        val locality = address?.locality
        val postalCode = address?.postalCode
        val streetAddress = address?.streetAddress

        // Birthdate arrives as yyyy-MM-dd
        val dob = model.birthdate?.let { birthdate ->
            try {
                // The yyyy-MM-dd parts are rearranged into dd/MM/yyyy and parsed in the default
                // locale; fewer than three parts throws on indexing and, like an unparsable value,
                // yields null instead of failing the call.
                val dobSplit = birthdate.split("-")
                val year = dobSplit[0]
                val month = dobSplit[1]
                val dayOfBirth = dobSplit[2]
                val dateFormatter =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                dateFormatter.parse("$dayOfBirth/$month/$year")
            } catch (e: Exception) {
                null
            }
        }

        // Strip the international prefix and the Serbian country code from the phone number
        val phone = value.phoneNumber?.replace("+", "")?.removePrefix("381")

        // The attached ExternalAccountInfoModel is created empty; nothing from the reply fills it.
        val external = ExternalAccountInfoModel()

        // Arguments follow FastRegistrationUserUI's constructor order by position; the third and
        // eleventh slots are left null here.
        val result: FastRegistrationUserUI = FastRegistrationUserUI(
            locality,
            postalCode,
            null,
            streetAddress,
            dob,
            model.email,
            model.givenName,
            model.familyName,
            model.gender,
            model.personalIdentificationNumber,
            null,
            phone,
            externalAccountInfo = external
        )
        return SuccessState(result)
    }

    /**
     * Checks the requested amount against the stored account's standard balance without sending
     * any request; with no stored account it returns ErrorState(UnitValue).
     */
    suspend fun validateDonation(value: MakeDonationValue): ResultState<Unit> {

        val accountModel =
            accountRepository.getMyAccount() ?: return ErrorState(UnitValue)

        // A missing balance counts as 0.0, so any nonzero amount then fails as InsufficientFunds.
        val accountBalance = accountModel.balances?.standardBalanceAmount ?: 0.0

        // With a balance of 50.0: amount 0.0 gives InvalidAmount, 60.0 gives InsufficientFunds,
        // and 50.0 succeeds because the comparison is strict.
        return if (value.amount == 0.0) {
            ErrorState(CacheState.InvalidAmount)
        } else if (value.amount > accountBalance) {
            ErrorState(CacheState.InsufficientFunds)
        } else {
            SuccessState(Unit)
        }
    }

    /**
     * selfExclusion takes priority: when it is set only that request is made and timeout is
     * ignored. Success carries the localized confirmation text followed by the end time.
     */
    suspend fun setSelfExclusion(value: SetSelfExclusionValue): ResultState<String> {
        value.selfExclusion?.let {
            val request = accountRepository.api.setSelfExclusion(SetExclusionRequest(it))
            if (request is ErrorState) {
                return ErrorState(request.error)
            }
            // excludedUntil is read as epoch milliseconds through Date(Long) and formatted as
            // dd/MM/yyyy HH:mm:ss; a null value is shown as a dash.
            val endDate: Long? = (request as SuccessState<SetLimitExclusionPayload>).data?.excludedUntil
            val dateStr = StringResolver.getString("success_set_self_exclusion") + " " +
                    if (endDate == null) {
                        "-"
                    } else {
                        SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(endDate))
                    }
            return SuccessState(dateStr)
        } ?: run {
            value.timeout?.let { timeout ->
                val request = accountRepository.api.setTimeout(SetExclusionRequest(timeout))
                if (request is ErrorState) {
                    return ErrorState(request.error)
                }
                val endDate: Long? = (request as SuccessState<SetLimitExclusionPayload>).data?.excludedUntil
                val dateStr = StringResolver.getString("success_set_timeout") + " " +
                        SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(endDate ?: 0L))
                return SuccessState(dateStr)
            }
        }
        // Reached when both selfExclusion and timeout are null.
        return ErrorState(CacheState.GenericError)
    }

    /**
     * Fetches registration user data for an access token from the configured host and maps it into
     * FastRegistrationUserUI. A null body is returned as SuccessState(null), not as an error, so
     * callers must handle a null value.
     */
    suspend fun startYettelRegistration(value: StartYettelRegistrationValue): ResultState<FastRegistrationUserUI?> {
        // The token becomes the last path segment; when no config is loaded the fixed fallback
        // host is used.
        val url = (AppConfigHolder.config?.yettelHostUrl ?: "https://sportsbook.example/") + "sails/yettel/resources/" + value.accessToken

        val response = try {
            accountRepository.api.getYettelUserInfo(url)
        } catch (e: Exception) {
            // Exceptions from the call become GenericError, while an ErrorState reply keeps its
            // own error.
            return ErrorState(CacheState.GenericError)
        }
        if (response is ErrorState) {
            return ErrorState(response.error)
        }
        val m = (response as SuccessState<YettelUserModel>).data
            ?: return SuccessState(null)

        val phone = m.phone?.replace("+", "")?.removePrefix("381")
        // Street and number are joined by one space, so address "Main" with number "5" becomes
        // "Main 5".
        val address = m.address + " " + m.streetNo
        // idNumber wins when both an ID number and a passport are present.
        val nationalId = m.idNumber ?: m.passport

        // The country is named by its ISO code, as the form's allowed countries are.
        val ret = FastRegistrationUserUI(
            "SRB",
            m.zip,
            m.city,
            address,
            null,
            null,
            m.firstName,
            m.lastName,
            null,
            m.jmbg,
            nationalId,
            phone
        )
        return SuccessState(ret)
    }

    /**
     * Sends no request: each requested key is compared with the stored account's value through
     * getByTag, and only changed entries are returned. Stored name A and email x with requested
     * name A and email y yield just {email: y}; nothing changed yields an empty map.
     */
    suspend fun updateMyAccount(value: UpdateMyAccountValue): ResultState<UpdateMyAccountValue> {
        val myAccountModel =
            accountRepository.getMyAccount() ?: return ErrorState(CacheState.GenericError)

        val updates = hashMapOf<String, Any>()
        value.updatedValues.forEach { (key, value) ->
            if (value != myAccountModel.getByTag(key))
                updates[key] = value
        }
        return SuccessState(UpdateMyAccountValue(updates))
    }

    // 1: token exchange, 12: CPF check, 13: e-mail check, otherwise: check-in application lookup
    suspend fun performKeyedRequest(code: String): ResultState<*> {
        // code is the authorization code, CPF, e-mail address or check-in application id depending
        // on mode; the result is ResultState<*>, so callers cast it per mode.
        return when (mode) {
            1 -> {
                val config = AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")

                val baseUrl = config.ipifBaseUrl
                val endpoint = "/auth/realms/cyteto/protocol/openid-connect/token"

                val response = try {
                    val request = ExchangeCodeForTokenRequest(code = code)
                    accountRepository.api.exchangeCodeForToken(baseUrl + endpoint, request)
                } catch (e: Exception) {
                    return ErrorState(CacheState.GenericError)
                }
                if (response is ErrorState) {
                    return ErrorState(response.error)
                }
                val model = (response as SuccessState<ExchangeCodeForTokenModel>).data
                // A missing body or token yields an empty string as success, not an error.
                SuccessState(model?.accessToken ?: "")
            }

            12 -> {
                // Without initial configuration, or with useCpfChecker off, the check is skipped
                // and SuccessState(null) means no objection; the cache is left untouched.
                val config = InitialConfigHolder.initialConfiguration
                    ?: return SuccessState(null)
                if (!config.useCpfChecker) {
                    return SuccessState(null)
                }
                // Same CPF as the last check: reuse its outcome
                if (ValidationCache.lastCpf == code) {
                    // The cached result may be null, which means no objection; only
                    // CpfHolderDeceased and CpfUnderage are ever stored in cpfResult.
                    return SuccessState(ValidationCache.cpfResult)
                }
                // The cache is reset before the request so a failed lookup leaves no outcome from
                // an earlier CPF behind.
                ValidationCache.lastCpf = code
                ValidationCache.cpfConsult = null
                ValidationCache.cpfResult = null
                val cpfBaseApi = config.cpfBaseApi
                // The CPF is appended to the base URL; the fixed fallback base is used when
                // cpfBaseApi is null.
                val url = (cpfBaseApi ?: "https://api-consultas.passtopay.com.br/consults/") + code
                val token = config.cpfApiToken.toString()
                val response = accountRepository.api.consultCpf(url, token)
                if (response is ErrorState) {
                    // A failed lookup does not block: CpfCheckUnavailable is returned as success
                    // and is not cached.
                    SuccessState(CpfCheckUnavailable)
                } else {
                    val consult = (response as SuccessState<CpfConsultApiResponse>).data
                    if (consult == null) {
                        SuccessState(CpfCheckUnavailable)
                    } else if (consult.is_dead == true) {
                        ValidationCache.cpfResult = CpfHolderDeceased
                        SuccessState(CpfHolderDeceased)
                    } else {
                        val birthDate = DateUtils.parseDate(consult.birthday ?: "")
                        val now = Calendar.getInstance()
                        val birth = Calendar.getInstance()
                        birth.time = birthDate
                        val years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
                        // Age counts whole years: born on day 200 of the year eighteen years back
                        // and checked on day 150 gives 18 - 1 = 17, so CpfUnderage.
                        val age = if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) years - 1 else years
                        if (age < 18) {
                            ValidationCache.cpfResult = CpfUnderage
                            SuccessState(CpfUnderage)
                        } else {
                            // Only an adult result stores the full consult in
                            // ValidationCache.cpfConsult; cpfResult stays null.
                            ValidationCache.cpfConsult = consult
                            SuccessState(null)
                        }
                    }
                }
            }

            13 -> {
                // Same e-mail as the last check: reuse its outcome
                if (code == ValidationCache.lastEmail) {
                    return SuccessState(ValidationCache.emailResult)
                }
                // The address and a cleared result are recorded before the configuration checks,
                // so with the check disabled a repeat of the same address returns the cached null.
                ValidationCache.lastEmail = code
                ValidationCache.emailResult = null
                val config = InitialConfigHolder.initialConfiguration
                    ?: return SuccessState(null)
                if (!config.enableBouncer) {
                    return SuccessState(null)
                }
                // The address is URL-encoded in UTF-8 because it is sent as a query parameter.
                val url = config.bouncerHost + config.bouncerEmailCheckRoute + "?email=" +
                        URLEncoder.encode(code, "UTF-8") + "&timeout=5"
                val response = accountRepository.api.checkEmail(config.bouncerApiKey, url)
                if (response is ErrorState) {
                    // A failed request lets the address pass and caches nothing.
                    SuccessState(null)
                } else {
                    val bouncer = (response as SuccessState<BouncerResponse>).data
                    if (bouncer == null) {
                        ValidationCache.emailResult = EmailUndeliverable
                        SuccessState(EmailUndeliverable)
                    } else if (bouncer.status == "deliverable") {
                        SuccessState(null)
                    } else if (bouncer.status == "risky" && bouncer.domain.disposable != "yes") {
                        SuccessState(null)
                    } else if (bouncer.didYouMean != null) {
                        SuccessState(EmailDidYouMeanValid(bouncer.didYouMean ?: ""))
                    } else {
                        ValidationCache.emailResult = EmailUndeliverable
                        SuccessState(EmailUndeliverable)
                    }
                }
            }

            else -> {
                // Any mode other than 1, 12 and 13 looks up a check-in application, placing its id
                // in the path under checkinApiUrl; a missing API key is sent as an empty string.
                val config = InitialConfigHolder.initialConfiguration
                val checkinApiUrl = config?.checkInConfig?.checkinApiUrl
                val url = "$checkinApiUrl/api/v1/application/$code"
                val checkinApiKey =
                    InitialConfigHolder.initialConfiguration?.checkInConfig?.checkinApiKey ?: ""
                val response = accountRepository.api.getCheckInApplication(url, checkinApiKey)
                if (response is ErrorState) {
                    ErrorState(response.error)
                } else {
                    val application = (response as SuccessState<CheckInApplicationResponse>).data
                    // Here a null body is an error, unlike the CPF and e-mail checks, which read a
                    // missing outcome as passing.
                    if (application == null) {
                        ErrorState(CacheState.GenericError)
                    } else {
                        SuccessState(application)
                    }
                }
            }
        }
    }

    // 0: clear stored data, 3: Yettel registration URL, 5: unverified account reminder, otherwise: check-in token
    suspend fun performRequest(): ResultState<*> {
        // Takes no argument; mode alone picks the request.
        return when (mode) {
            0 -> {
                // This removes every row through accountDao, not only the current account; the
                // store is written off the main thread, as Room requires.
                withContext(Dispatchers.IO) { accountRepository.localDataSource.accountDao.deleteAll() }
                SuccessState(Unit)
            }

            3 -> {
                val response = try {
                    // Exceptions become GenericError; with no config loaded the fixed fallback
                    // host is used.
                    accountRepository.api.getYettelRegistrationUrl((AppConfigHolder.config?.yettelHostUrl ?: "https://sportsbook.example/") + "sails/yettel/registration")
                } catch (e: Exception) {
                    return ErrorState(CacheState.GenericError)
                }
                if (response is ErrorState) {
                    return ErrorState(response.error)
                }
                val urlModel = (response as SuccessState<YettelUrlModel>).data
                // A missing body or URL yields an empty string as success.
                SuccessState(urlModel?.data ?: "")
            }

            5 -> {
                // Every path of this branch returns SuccessState(null); its only effect is
                // possibly launching the verification reminder.
                val model = accountRepository.getMyAccount()
                val config = InitialConfigHolder.initialConfiguration
                var reminderShown = false
                val notifyNonVerified = config?.notifyNonVerified ?: false
                if (!notifyNonVerified) {
                    SuccessState(null)
                } else {
                    // A missing account counts as verified, so no reminder is shown.
                    val verified = model?.verified ?: true
                    if (verified) {
                        SuccessState(null)
                    } else {
                        // A missing createTime counts from 0, which makes the account look far
                        // older than any configured limit.
                        val createTime = model?.createTime ?: 0L
                        val untilHours = config?.notifyNonVerifiedUntilHours ?: 0
                        // With 24 configured hours: 30 hours elapsed gives 30 > 24, so no
                        // reminder; 24 hours 59 minutes truncates to 24, which is not greater, so
                        // the reminder still launches.
                        val elapsed = Calendar.getInstance().timeInMillis - createTime
                        // Remind only while the account is younger than the configured number of hours
                        if (TimeUnit.MILLISECONDS.toHours(elapsed) > untilHours) {
                            SuccessState(null)
                        } else {
                            // GlobalScope ties the reminder to no caller's lifecycle, so it is not
                            // cancelled with the caller and this method returns before it
                            // finishes.
                            GlobalScope.launch {
                                if (!reminderShown) {
                                    reminderShown = true
                                    VerificationReminder(config, kotlin.jvm.internal.Ref.BooleanRef(), this@AccountInteractor)()
                                }
                            }
                            SuccessState(null)
                        }
                    }
                }
            }

            else -> {
                // Requests a check-in SDK token from checkinApiUrl, sending checkinSdkKey or an
                // empty string when none is configured; a null body becomes GenericError.
                val config = InitialConfigHolder.initialConfiguration
                val checkinApiUrl = config?.checkInConfig?.checkinApiUrl
                val url = "$checkinApiUrl/sdk/v2/token"
                val checkinSdkKey =
                    InitialConfigHolder.initialConfiguration?.checkInConfig?.checkinSdkKey ?: ""
                val response = accountRepository.api.getCheckInToken(url, checkinSdkKey)
                if (response is ErrorState) {
                    ErrorState(response.error)
                } else {
                    val token = (response as SuccessState<CheckInTokenResponse>).data
                    if (token == null) {
                        ErrorState(CacheState.GenericError)
                    } else {
                        SuccessState(token)
                    }
                }
            }
        }
    }
}
