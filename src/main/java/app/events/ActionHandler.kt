package app.events

import analytics.ScopedCallback
import android.net.Uri
import android.text.TextUtils
import app.auth.callback.AuthResultHandler
import app.auth.request.AuthRequest
import app.base2.ComposeRoomUtils
import app.config.StringResolver
import app.config.getCurrencySymbol
import app.config.isZero
import app.config.toBeautifulStringTwoDecimal
import app.errors2.EmptyRule
import app.errors2.NoPhoneState
import app.errors2.FenretiaCountriesEvent
import app.errors2.FenretiaFieldError
import app.errors2.RequiredLimitError
import app.errors2.ValidationError
import app.errors2.ValidationErrors
import app.errors2.ValidationLimitError
import app.network.AuthFlow
import app.network.AuthManager
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue
import be.evvaria.meridianbet.core.usecase.model.StartCytetoValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import com.bumptech.glide.c
import com.cyteto.mobile.sdk.android.IPConfiguration
import cyteto.sdk.IpLogsHolder
import cyteto.sdk.TimeUtils
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin

class ActionHandler(val type: Int) : ComposeRoomUtils() {

    constructor(source: Any?, type: Int) : this(type)

    /**
     * Checks every field rather than stopping at the first empty one, so all empty fields are
     * reported together. An empty map passes.
     */
    suspend fun generateSingleUseToken(value: GenerateSingleUseTokenValue): ResultState<Unit> {
        val errors = mutableListOf<FenretiaFieldError>()
        value.values.forEach {
            val error = if (it.value.isEmpty()) EmptyRule else null
            if (error != null)
                errors.add(FenretiaFieldError(it.key, error))
        }
        if (errors.isNotEmpty())
            return ErrorState(FenretiaCountriesEvent(errors))
        return SuccessState(Unit)
    }

    /**
     * Type 3 has its own rules and returns from inside the when. Every other type falls through to
     * the general checks below.
     */
    suspend fun validateLimits(limits: List<LimitTransactionDataUI>): ResultState<Unit> {
        when (type) {
            3 -> {
                val errors = mutableListOf<ValidationLimitError>()
                limits.forEach { limit ->
                    val maxValue = limit.maxValue
                    val value = limit.currentValue?.value
                    // Null and 0.0 both count as missing. A value equal to maxValue passes because
                    // the check is strictly greater.
                    if (value != null && value != 0.0) {
                        if (maxValue != null && value > maxValue) {
                            errors.add(
                                ValidationLimitError(
                                    limit.limitType,
                                    "${StringResolver("pl_max_value_is")} ${limit.maxValue?.toBeautifulStringTwoDecimal()} ${
                                        limit.currency.alphabeticCode.getCurrencySymbol()
                                    }"
                                )
                            )
                        }
                    } else {
                        errors.add(
                            ValidationLimitError(
                                type = "XXX",
                                value = StringResolver("pl_required_field")
                            )
                        )
                    }
                }
                if (errors.isNotEmpty())
                    return ErrorState(ValidationErrors(errors))
                else
                    return SuccessState(null)
            }
        }
        val errors = mutableListOf<ValidationError>()
        limits.forEach { limit ->
            val maxValue = limit.maxValue
            val value = limit.currentValue?.value
            // A null current value counts as 0.0 for the maximum check.
            if (maxValue != null && (value ?: 0.0) > maxValue) {
                errors.add(
                    ValidationLimitError(
                        limit.unique(),
                        "${StringResolver("pl_max_value_is")} ${limit.maxValue?.toBeautifulStringTwoDecimal()} ${
                            limit.currency.alphabeticCode.getCurrencySymbol()
                        }"
                    )
                )
            }
            if (limit.limitMandatory == "MANDATORY") {
                if (value.isZero()) {
                    errors.add(
                        RequiredLimitError(limit.unique())
                    )
                }
            }
        }
        // The one-of-mandatory pass runs only when no limit failed the maximum or mandatory checks
        // above.
        if (errors.isNotEmpty())
            return ErrorState(ValidationErrors(errors))
        else {
            // Groups by limitType, so each type needs at least one filled ONE_OF_MANDATORY limit.
            // The lambda's limits shadows the parameter.
            val groupedLimits = limits.groupBy { it.limitType }
            groupedLimits.forEach { (limitType, limits) ->
                val oneOfMandatoryLimits =
                    limits.filter { it.limitMandatory == "ONE_OF_MANDATORY" }
                val emptyLimits =
                    oneOfMandatoryLimits.filter { it.currentValue?.value == null || it.currentValue?.value == 0.0 }

                // Errors are added only when every one-of-mandatory limit in the group is empty.
                // Each of them then gets the same key: limitType "DEPOSIT" gives
                // "deposit_one_of_mandatory".
                if (oneOfMandatoryLimits.size == emptyLimits.size && oneOfMandatoryLimits.isNotEmpty()) {
                    oneOfMandatoryLimits.forEach {
                        errors.add(
                            ValidationLimitError(
                                it.unique(),
                                "${limitType.lowercase(Locale.ROOT)}_one_of_mandatory"
                            )
                        )
                    }
                }
            }
            if (errors.isNotEmpty())
                return ErrorState(ValidationErrors(errors))
            return SuccessState(null)
        }
    }

    suspend fun clearGlideCache(): ResultState<Unit> {
        c.e = false
        c.d?.cancelAndJoin()
        c.d = null
        return SuccessState(null)
    }

    /**
     * Suspends until the callback completes the deferred. The outcome is remapped into a new
     * ResultState.
     */
    suspend fun startCyteto(value: StartCytetoValue): ResultState<String> {
        val activity = value.activity
        val phoneNumber = value.phoneNumber ?: return ErrorState(NoPhoneState)
        // Completed by the callback once the authentication finishes.
        val deferred = CompletableDeferred<ResultState<String>>()
        val scope = "ip:profile"
        val builder = AuthRequest.Builder(null)
        if (TextUtils.isEmpty(scope)) {
            builder.scope = ""
        } else {
            builder.scope = scope.split(" +").toTypedArray().joinToString()
        }
        builder.setExtraParam("login_hint", phoneNumber)
        val authRequest = builder.build()
        val callback = ScopedCallback(deferred, 20)
        val config = IPConfiguration.getInstance()
        // The rate limiter is checked before the in-flight flag, so a limited call only logs and
        // sends no request.
        if (!AuthFlow.rateLimiter.tryAcquire("auth")) {
            val logs = IpLogsHolder.getInstance()
            logs.updateLog("AuthRequest : limit request. ignored" + logs.log)
        } else if (!AuthFlow.isRequesting) {
            // The flag is set before any configuration check, so a later error path still runs
            // with it raised.
            AuthFlow.isRequesting = true
            val manager = AuthManager(activity)
            val handler = AuthResultHandler(callback, activity, authRequest, false, 2)
            manager.activity = activity
            manager.callback = handler
            // config.g == 1 selects the staging endpoint; any other value selects production.
            config.f = Uri.parse(
                if (config.g == 1) "https://stage.cyteto.com/auth/realms/cyteto/protocol/openid-connect/auth"
                else "https://api.cyteto.com/auth/realms/cyteto/protocol/openid-connect/auth"
            )
            // Configuration checks run in a fixed order, each with its own code: endpoint 1009,
            // client_id 1003, redirect_uri 1004, empty scope 1005, login_hint 1008.
            if (config.f == null) {
                manager.onError(
                    NullPointerException("The Auth endpoint is null. Please review your initialization function."),
                    1009
                )
            } else if (config.c.length != 0) {
                if (config.d != null && config.d.toString().length != 0) {
                    val endpoint = config.f
                    val redirectUri = config.d
                    val clientId = config.c
                    val requestScope = authRequest.scope ?: "openid ip:phone_verify"
                    var state = authRequest.state
                    // An empty state becomes null so it is treated the same as no state.
                    if (state == null || state == "") {
                        state = null
                    }
                    val customParamsSource = authRequest.customParams
                    // Copies into a new HashMap, so later edits to the source map do not reach the
                    // request. An empty map becomes null.
                    val customParams =
                        if (customParamsSource == null || customParamsSource.isEmpty()) null
                        else HashMap(customParamsSource)
                    val queryParamsSource = authRequest.queryParams
                    val queryParams =
                        if (queryParamsSource == null || queryParamsSource.isEmpty()) null
                        else HashMap(queryParamsSource)
                    if (requestScope.isEmpty()) {
                        manager.onError(NullPointerException("The scope parameter cannot be empty."), 1005)
                    } else if (requestScope != "openid" && !requestScope.contains("ip:phone_verify")
                        && !requestScope.contains("ip:profile")
                        || queryParams?.get("login_hint") != null && queryParams?.get("login_hint") != ""
                    ) {
                        val request = AuthRequest()
                        request.active = true
                        request.connectTimeout = 10000L
                        request.mode = 1
                        request.endpoint = endpoint
                        request.queryParams = queryParams
                        request.customParams = customParams
                        request.connectTimeout = 10000L
                        request.readTimeout = 10000L
                        request.clientId = clientId
                        request.redirectUri = redirectUri
                        request.responseType = "code"
                        request.state = state
                        request.scope = requestScope
                        val channel = request.queryParams?.get("channel")
                        // hasChannel reflects any channel parameter, including ones that take the
                        // plain request path.
                        manager.hasChannel = channel != null
                        manager.authRequest = request
                        // Only a channel not containing "ip" takes the channel request path.
                        if (channel != null && !channel.contains("ip")) {
                            val logs = IpLogsHolder.getInstance()
                            logs.updateLog(
                                "${logs.log}${TimeUtils.getCurrentDate()} - get channel $channel ${request.queryParams?.size}\n"
                            )
                            manager.requestWithChannel(request)
                        } else {
                            manager.request(request)
                        }
                    } else {
                        manager.onError(
                            NullPointerException("The login_hint parameter cannot be empty when the scope is set to 'ip:phone_verify'."),
                            1008
                        )
                    }
                } else {
                    manager.onError(
                        NullPointerException("The redirect_uri parameter is empty. Please review your initialization function to ensure that the client_id is properly set."),
                        1004
                    )
                }
            } else {
                manager.onError(
                    NullPointerException("The client_id parameter is empty. Please review your initialization function to ensure that the client_id is properly set."),
                    1003
                )
            }
        } else {
            val logs = IpLogsHolder.getInstance()
            logs.updateLog("AuthRequest : already requesting. ignored" + logs.log)
        }
        // Waits for the callback that was passed to the handler.
        val result = deferred.await()
        if (result is ErrorState)
            return ErrorState(result.error)
        return SuccessState((result as SuccessState<String>).data)
    }
}
