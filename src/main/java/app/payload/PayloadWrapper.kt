package app.payload

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.error2.ErrorResponse2
import app.errors2.ApiError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import com.google.android.gms.tasks.OnSuccessListener
import mapper.Mapper
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Wraps one payload for the helper that reads it. With a Retrofit response and the Retrofit
 * instance it builds the call's result; with a notification's data bundle it reads the "gcm.n."
 * display keys; with an owner and a kind it is that owner's success listener.
 */
class PayloadWrapper(@JvmField val data: Any?, @JvmField val retrofit: Retrofit?) : OnSuccessListener<Any?> {

    @JvmField
    var kind: Int = 0

    constructor(data: Bundle) : this(data, null)

    constructor(owner: Any?, kind: Int) : this(owner, null) {
        this.kind = kind
    }

    /**
     * A 2xx response gives SuccessState with the body, mapped to its model when the body is a
     * Mapper (null for an empty body); any other status
     * gives ErrorState holding the error body read with the Retrofit converter, or an empty error
     * response when there is no readable body.
     */
    fun <T> buildResponseResult(): ResultState<T> {
        val response = data as Response<*>
        if (response.isSuccessful) {
            val body = response.body()
            @Suppress("UNCHECKED_CAST")
            val data = if (body is Mapper<*, *>) (body as Mapper<Any?, Any?>).map(body) else body
            @Suppress("UNCHECKED_CAST")
            return SuccessState(data as T?)
        }
        val errorBody = response.errorBody()
        val errorResponse: ErrorResponse2? = try {
            if (errorBody == null || retrofit == null) null
            else retrofit.responseBodyConverter<ErrorResponse2>(ErrorResponse2::class.java, arrayOfNulls(0))
                .convert(errorBody)
        } catch (e: Exception) {
            null
        }
        return ErrorState(
            ApiError2(
                errorResponse ?: ErrorResponse2(
                    error = response.message(),
                    errorDescription = null,
                    errorCode = response.code().toString(),
                    errorMessages = null
                )
            )
        )
    }

    fun <T> toResult(): ResultState<T> = buildResponseResult()

    // Notification parameters: a key is looked up as given and, failing that, with "gcm.n." read
    // as "gcm.notification." (the older prefix).

    private val bundle: Bundle get() = data as Bundle

    fun getString(key: String): String? = bundle.getString(key) ?: bundle.getString(altKey(key))

    fun getBoolean(key: String): Boolean {
        val value = getString(key) ?: return false
        return value == "1" || value.toBoolean()
    }

    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (TextUtils.isEmpty(value)) return null
        return try {
            value!!.toInt()
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int")
            null
        }
    }

    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (TextUtils.isEmpty(value)) return null
        return try {
            JSONArray(value)
        } catch (e: JSONException) {
            Log.w("NotificationParams", "Malformed JSON for key " + userFriendlyKey(key) + ": " + value + ", falling back to default")
            null
        }
    }

    /**
     * The plain value of key, else the app string named by key + "_loc_key" formatted with the
     * arguments in key + "_loc_args"; null when neither is there.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) return value
        val locKey = getString(key + "_loc_key")
        if (TextUtils.isEmpty(locKey)) return null
        val id = resources.getIdentifier(locKey, "string", packageName)
        if (id == 0) {
            Log.w("NotificationParams", userFriendlyKey(key + "_loc_key") + " resource not found: " + key)
            return null
        }
        val args = getJSONArray(key + "_loc_args") ?: return resources.getString(id)
        val formatArgs = Array<Any?>(args.length()) { args.opt(it) }
        return try {
            resources.getString(id, *formatArgs)
        } catch (e: java.util.MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + userFriendlyKey(key), e)
            null
        }
    }

    /**
     * The analytics keys ("google.c.a." and "from") of the notification, for the open and dismiss
     * intents.
     */
    fun analyticsParams(): Bundle {
        val params = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                params.remove(key)
            }
        }
        return params
    }

    /**
     * Kind 8: the chat's location settings are satisfied, so the chat screen's location helper
     * (ConversationActivity.locationHelper) starts its updates. The helper is looked up by name so
     * that this wrapper, which every remote call uses, does not depend on the chat screen.
     */
    override fun onSuccess(result: Any?) {
        if (kind == 8) {
            val helper = data!!.javaClass.getField("locationHelper").get(data)
            helper.javaClass.getMethod("startUpdates").invoke(helper)
        }
    }

    private fun altKey(key: String): String =
        if (key.startsWith("gcm.n.")) "gcm.notification." + key.substring(6) else key

    companion object {
        @JvmStatic
        fun userFriendlyKey(key: String): String =
            if (key.startsWith("gcm.n.")) key.substring(6) else key
    }
}
