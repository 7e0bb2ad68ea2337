// Library-internal member of ActionHandler: startCyteto is the carrier-identity SDK's own
// authorization request (its AuthRequest builder, AuthManager and AuthResultHandler, under renamed
// names) written out inline; nothing in the app calls it (the app's carrier sign-in runs through
// RepositoryUseCases.startCyteto). Moved here unchanged. Not built.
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
import app.errors2.EmptyValue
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

internal class ActionHandlerLibraryCode(val type: Int) {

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
        // sends no request; it, like a call while one is in flight, gives an empty error.
        if (!AuthFlow.rateLimiter.tryAcquire("auth")) {
            val logs = IpLogsHolder.getInstance()
            logs.updateLog("AuthRequest : limit request. ignored" + logs.log)
            deferred.complete(ErrorState(EmptyValue.instance))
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
            deferred.complete(ErrorState(EmptyValue.instance))
        }
        // Waits for the callback that was passed to the handler, or for an ignored call's result.
        val result = deferred.await()
        if (result is ErrorState)
            return ErrorState(result.error)
        return SuccessState((result as SuccessState<String>).data)
    }
}
