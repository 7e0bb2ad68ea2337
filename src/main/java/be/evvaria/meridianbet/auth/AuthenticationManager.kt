/*
 * Wraps sign-in, OTP requests, logout and token refresh behind one singleton, and keeps the
 * resulting token data on the device through AuthDao. init must run first: it configures
 * RestClient and builds the Api that the call classes use. Each network function then runs one
 * call, turns the response into a success or error AuthState, and on success maps the body to
 * OauthData and saves it. The getters read that saved data back through a fresh AuthDao built from
 * the given Context. Exceptions thrown by a call come back as ErrorAuthState, but a missing init
 * throws IllegalStateException to the caller.
 */
package be.evvaria.meridianbet.auth

import app.util.DateFormatter
import android.content.Context
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.CustomError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.local.dao.AuthDao
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.auth.data.mappers.AppAuthDataMapper
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.calls.AppAuthCall
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.GetOtpCodeCall
import be.evvaria.meridianbet.auth.data.remote.calls.LoginCall
import be.evvaria.meridianbet.auth.data.remote.calls.LogoutCall
import be.evvaria.meridianbet.auth.data.remote.calls.RefreshTokenCall
import be.evvaria.meridianbet.auth.data.remote.calls.RefreshTokenProvider
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.TokenType
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.HandleResponses
import be.evvaria.meridianbet.auth.data.remote.models.LoginResponse
import be.evvaria.meridianbet.auth.data.remote.models.LogoutResponse
import be.evvaria.meridianbet.auth.data.remote.util.parseError
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit

object AuthenticationManager {
    const val GENERAL_SCOPE = "GENERAL"
    const val ACCOUNT_SCOPE = "ACCOUNT"

    private lateinit var api: Api
    lateinit var retrofit: Retrofit

    /**
     * Runs before every network call, outside its try block, so an uninitialised client throws to
     * the caller instead of becoming an error state.
     */
    private fun checkRestClient(){
        if (!RestClient.isInitialized){
            throw IllegalStateException("RestClient is not initialized")
        }
    }

    private fun getErrorResponse(response: Response<AuthResponse>):CustomError{
        val error = try {
            val jObjError = JSONObject(response.errorBody()!!.string())
            jObjError.getJSONObject("error").getString("message")
        } catch (e: Exception) {
            e.message
        }
        return CustomError("code:${response.code()}. ${error ?: "not defined"}")
    }

    /**
     * An auth response takes precedence: whenever it is non-null, its branch always returns, so
     * the login branch runs only when the auth response is null. A successful response with a null
     * body, or both responses null, ends in the final "response.body() = null" error. Mapping or
     * saving failures are caught and become ThrowableError, so nothing is saved half-way.
     */
    private fun handleOauthResponse(
        response: HandleResponses,
        context: Context,
        shouldSave: Boolean = true,
        refreshTokenLog: String? = null
    ): AuthState<OauthData> {
        val dao = AuthDao(context)

        response.authResponse?.let {
            return if (!it.isSuccessful){
                // refreshTokenLog is only attached to auth-response errors; login errors carry no
                // log.
                ErrorAuthState(ApiError(it.parseError(), refreshTokenLog))
            } else {

                val body = it.body()
                    ?: return ErrorAuthState(CustomError("response.body() = null"))

                try {
                    val data = AppAuthDataMapper.map(body)
                    if (shouldSave) {
                        dao.save(data)
                    }
                    SuccessAuthState(data)
                } catch (e: Throwable) {
                    ErrorAuthState(ThrowableError(e))
                }
            }

        } ?: response.loginResponse?.let {
            if (!it.isSuccessful){
                return ErrorAuthState(ApiError(it.parseError()))
            } else {
                val body: LoginResponse? = it.body()
                if (body != null) {
                    return kotlin.runCatching {
                        val data = AppAuthDataMapper.map(body)

                        if (shouldSave) {
                            dao.save(data)
                        }
                        SuccessAuthState(data)
                    }.getOrElse {
                        ErrorAuthState(ThrowableError(it))
                    }
                }
            }
        }

        return ErrorAuthState(CustomError("response.body() = null"))
    }

    /**
     * Unlike handleOauthResponse, this always saves the mapped data, because a refresh has no
     * shouldSave option.
     */
    private fun handleRefreshTokenSyncResponse(
        response: SuccessAuthState<AuthResponse?>, context: Context
    ): AuthState<OauthData> {
        return try {
            val dao = AuthDao(context)
            val body = response.data
                ?: return ErrorAuthState(CustomError("Null response"))
            val data = AppAuthDataMapper.map(body)
            dao.save(data)
            SuccessAuthState(data)
        } catch (e: Throwable) {
            ErrorAuthState(ThrowableError(e))
        }
    }


    /**
     * Sets retrofit and api together, so both are ready for the call classes once this returns.
     */
    fun init(url: String, baseSecret: String, clientId: String = "YOUR_CLIENT_ID") {
        RestClient.init(url, clientId, baseSecret)
        retrofit = RestClient.retrofit
        api = RestClient.retrofit.create(Api::class.java)
    }

    suspend fun authGuestUser(context: Context): AuthState<OauthData> {
        checkRestClient()
        val response = try {
            // Its result is passed as the second HandleResponses argument, which
            // handleOauthResponse reads as the auth response.
            AppAuthCall(api).call()
        } catch (t: Throwable) {
            return ErrorAuthState(ThrowableError(t))
        }
        return handleOauthResponse(HandleResponses(null, response), context)
    }

    fun getAccessToken(context: Context): String? {
        return AuthDao(context).accessToken
    }

    suspend fun getOtpCode(username: String): AuthState<Any> {
        checkRestClient()
        return try {
            val response = GetOtpCodeCall(api).call(username)
            if (response.isSuccessful) {
                SuccessAuthState(Unit)
            } else {
                // An HTTP failure is reported with the response message only, not the status code.
                ErrorAuthState(ThrowableError(Throwable(response.message())))
            }
        } catch (t: Throwable) {
            ErrorAuthState(ThrowableError(t))
        }
    }

    fun getRefreshToken(context: Context): String? {
        return AuthDao(context).refreshToken
    }

    fun getTokenExpired(context: Context): Long? {
        return AuthDao(context).read()?.expiresAt
    }

    fun getTokenScope(context: Context): String? {
        return AuthDao(context).read()?.scope
    }

    fun getUsername(context: Context): String? {
        return AuthDao(context).username
    }

    /**
     * Counts as logged in only when the saved scope contains ACCOUNT_SCOPE as a substring, so a
     * guest record or an empty store gives false.
     */
    fun isLogged(context: Context): Boolean {
        val scope = AuthDao(context).read()?.scope
        return scope != null && scope.contains(ACCOUNT_SCOPE)
    }

    suspend fun login(
        username: String,
        password: String,
        context: Context,
        locale: String,
        isLoginWithOtp: Boolean = false,
        shouldSave: Boolean = true
    ): AuthState<OauthData> {
        // The stored app auth supplies the session id sent with the login; it is null when nothing
        // is stored.
        val dao = AuthDao(context)
        checkRestClient()

        val response = try {
            LoginCall(api).call(
                    username,
                    password,
                    dao.getAppAuth()?.sessionId,
                    locale,
                    isLoginWithOtp
            )
        } catch (t: Throwable) {
            return ErrorAuthState(ThrowableError(t))
        }

        // The login response goes in the first HandleResponses position, which handleOauthResponse
        // handles as the login branch.
        val result = handleOauthResponse(HandleResponses(response, null), context, shouldSave)

        // Credentials are saved only after a successful, saved login, so a failed attempt leaves
        // the stored user unchanged.
        if (shouldSave && result is SuccessAuthState<*>) {
            dao.saveUser(username, password)
        }

        return result
    }

    suspend fun logout(context: Context): AuthState<LogoutResponse?> {
        checkRestClient()

        val dao = AuthDao(context)
        // Without a stored access token, logout returns success with an empty LogoutResponse and
        // makes no request.
        val accessToken = dao.accessToken ?: return SuccessAuthState(LogoutResponse())

        val response = try {
            LogoutCall(api).call("Bearer $accessToken")
        } catch (t: Throwable) {
            // Local data is cleared on both the thrown and the returned path, so the device is
            // signed out even when the server call fails.
            dao.clear()
            return ErrorAuthState(ThrowableError(t))
        }
        dao.clear()

        return if (response.isSuccessful) {
            SuccessAuthState(response.body())
        } else {
            ErrorAuthState(CustomError("Error code: ${response.code()}"))
        }
    }

    suspend fun refreshTokenAsync(context: Context): AuthState<OauthData> {
        checkRestClient()
        // A missing refresh token returns an error before any request is made.
        val refreshToken = AuthDao(context).refreshToken
            ?: return ErrorAuthState(CustomError("No data in repository"))
        val refreshTokenLog = StringBuilder()

        val response = try {
            RefreshTokenCall(api).call(refreshToken)
        } catch (t: Throwable) {
            return ErrorAuthState(ThrowableError(t))
        }
        // The diagnostic text is built only for unsuccessful responses. It is passed to
        // handleOauthResponse, which puts it into the ApiError.
        if (response.isSuccessful.not()) {
            // Credentials are left out of the diagnostic text
            refreshTokenLog.append("Request: { autorizationHeader: <hidden>, ")
            refreshTokenLog.appendLine()
            refreshTokenLog.append("grantType: ${TokenType.REFRESH_TOKEN.typeName} }")
            refreshTokenLog.appendLine()
            refreshTokenLog.append("Response: ${response.raw()}")
            refreshTokenLog.appendLine()
            refreshTokenLog.append("ResponseBody: ${response.errorBody()?.string()}")
            refreshTokenLog.appendLine()
            refreshTokenLog.append("REFRESH TOKEN: <hidden>")
            refreshTokenLog.appendLine()
        }
        return handleOauthResponse(HandleResponses(null, response), context, refreshTokenLog = refreshTokenLog.toString())
    }

    @Suppress("UNCHECKED_CAST")
    fun refreshTokenSync(context: Context): AuthState<OauthData> {
        checkRestClient()
        val response = try {
            RefreshTokenProvider.refreshToken(context)
        } catch (t: Throwable) {
            return ErrorAuthState(ThrowableError(t))
        }
        if (response is ErrorAuthState)
            return ErrorAuthState(response.error)
        return handleRefreshTokenSyncResponse(response as SuccessAuthState<AuthResponse?>, context)
    }

    /**
     * Overwrites only the access token of the stored record with a fixed string and writes it
     * back. The refresh token, scope and expiry are kept, and nothing is written when no record is
     * stored.
     */
    fun resetToken(context: Context) {
        val dao = AuthDao(context)
        val oauthData = dao.read()
        oauthData?.accessToken = "dasdas"
        oauthData?.let { dao.save(oauthData) }
    }

    /**
     * True when an access token exists and the stored expiry minus 20000 is already before now.
     * For example, an expiry of 100000 and a now of 85000 give 80000 < 85000, so this returns
     * true. A missing expiry counts as 0, giving -20000, so the token is then treated as due for
     * refresh whenever now is non-negative.
     */
    fun shouldRefreshToken(context: Context): Boolean {
        return !getAccessToken(context).isNullOrEmpty() && (getTokenExpired(context)
            ?: 0L) - 20000 < DateFormatter.now()
    }
}
