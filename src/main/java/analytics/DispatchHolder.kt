/*
 * A holder whose meaning depends on an integer kind fixed at construction, with two untyped slots,
 * primary and secondary, read differently per kind. Kind 5 holds an API service and a Retrofit
 * instance for password calls; kind 21 holds an event sink and a list whose size drives
 * input-state events; context-built holders keep the application context and a config store, and
 * seed a shared-preferences module state map. Methods cast the slots without checking kind, so
 * each must be called only on a holder built by the matching constructor.
 */
package analytics

import android.content.Context
import android.content.SharedPreferences

import api2.MeridianApiService

import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest

import config.ConfigStore

import events.CompleteEvent
import events.DeletableEvent
import events.NonEmptyEvent

import failure.ExceptionError

import handlers.EventSink

import java.util.Arrays

import json.JsonUtils

import logging.Logger

import app.payload.PayloadWrapper

import org.json.JSONArray
import org.json.JSONException

import prefs.PreferenceFile

import retrofit2.Retrofit

import settings.BaseConfigStore

import app.outcome.ErrorState

class DispatchHolder {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /** The stored translations of a translation source (its secondary part). */
    val translationSource: Any?
        get() = secondary

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The flag argument is ignored; this differs from the three-argument constructor only in
     * parameter order.
     */
    constructor(kind: Int, secondary: Any?, flag: Boolean, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 16 stores only a fixed key-alias string in primary and leaves secondary null,
            // so the context and module-state methods cannot be used on such a holder.
            16 -> {
                context.applicationContext
                primary = "_androidx_security_master_key_"
            }
            else -> {
                primary = context.applicationContext
                secondary = ConfigStore(context.applicationContext, 3)
                val modulesKey = ConfigKey.MODULES
                val defaultModules = modulesKey.defaultValue
                // A null or empty default falls back to the literal "[]" text, so no modules are
                // seeded.
                val modulesList = JsonUtils.toStringArray(
                    if (defaultModules != null && defaultModules != "") modulesKey.defaultValue else "[]"
                )
                // getSharedPrefs casts primary to Context, which is why primary is assigned
                // earlier in this branch.
                val sharedPrefs = getSharedPrefs("com.oracle.cx.modules.statemap").preferences as SharedPreferences
                // Every known module starts out disabled the first time the state map is created.
                if (sharedPrefs.all.isEmpty()) {
                    // Each module gets its own edit and apply. Because seeding runs only while the
                    // file has no entries, flags that were set later are never reset here.
                    for (module in modulesList) {
                        val editor = sharedPrefs.edit()
                        editor.putBoolean(module, false)
                        editor.apply()
                    }
                }
            }
        }
    }

    constructor(eventSink: EventSink) {
        kind = 21
        primary = eventSink
        secondary = ArrayList<Any?>()
    }

    constructor(api: MeridianApiService, retrofit: Retrofit) {
        kind = 5
        primary = api
        secondary = retrofit
    }

    /**
     * Any exception from the call or from wrapping the response is returned as an ErrorState
     * instead of being thrown. On success, the result is whatever PayloadWrapper.toResult builds,
     * using the Retrofit held in secondary.
     */
    suspend fun changePassword(request: ChangePasswordRequest): Any? {
        val apiSafeCall = try {
            val api = primary as MeridianApiService
            val apiResponse = api.changePassword(request)
            PayloadWrapper(apiResponse, secondary as Retrofit).toResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
        return apiSafeCall
    }

    /**
     * Worked example: config lists ["a","b"] and prefs hold a=true, b=true, c=false, so enabled is
     * [a, b] and the result is true; with b=false the result is false. With an empty config array
     * and nothing enabled, the result is true.
     */
    fun isModuleStateComplete(): Boolean {
        val modulesKey = ConfigKey.MODULES
        val config: BaseConfigStore = secondary as ConfigStore
        // An empty config string counts as incomplete before any parsing happens.
        if (config.getString(modulesKey) == "") {
            return false
        }
        val modules = Arrays.asList(*parseJsonArray(config.getString(modulesKey)))
        val enabledModules = ArrayList<String>()
        val sharedPrefs = getSharedPrefs("com.oracle.cx.modules.statemap").preferences as SharedPreferences
        for ((key, value) in sharedPrefs.all) {
            if (value as Boolean) {
                enabledModules.add(key)
            }
        }
        if (modules.isEmpty() && enabledModules.isEmpty()) {
            return true
        }
        if (enabledModules.isEmpty()) {
            return false
        }
        return enabledModules.containsAll(modules)
    }

    fun publishInputState() {
        // With 3 entries in the list, non-empty is true, complete is false (it needs at least 6),
        // and deletable is true.
        val nonEmpty = NonEmptyEvent((secondary as ArrayList<*>).size >= 1)
        val sink = primary as EventSink
        sink.invoke(nonEmpty)
        sink.invoke(CompleteEvent((secondary as ArrayList<*>).size >= 6))
        sink.invoke(DeletableEvent((secondary as ArrayList<*>).size >= 1))
    }

    fun copyAsStrings(): ArrayList<String> {
        // Each entry is truncated by toInt, so 4.7 becomes "4".
        val list = secondary as ArrayList<Number>
        val strList = ArrayList<String>(list.size)
        for (item in list) {
            strList.add(item.toInt().toString())
        }
        return strList
    }

    fun getSharedPrefs(preferencesKey: String): PreferenceFile {
        return PreferenceFile(primary as Context, preferencesKey)
    }

    /**
     * This uses the same call-and-wrap path as changePassword, with exceptions turned into an
     * ErrorState.
     */
    suspend fun resetPassword(request: ResetPasswordRequest): Any? {
        val apiSafeCall = try {
            val api = primary as MeridianApiService
            val apiResponse = api.resetPassword(request)
            PayloadWrapper(apiResponse, secondary as Retrofit).toResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
        return apiSafeCall
    }

    companion object {
        @JvmField
        var sharedInstance: DispatchHolder? = null

        /**
         * Lazily creates a single shared holder under the class lock. It is always built with kind
         * 0, which takes the module-state branch and stores the application context of the first
         * context passed in.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DispatchHolder {
            if (sharedInstance == null) {
                sharedInstance = DispatchHolder(context, 0)
            }
            return sharedInstance!!
        }

        @JvmStatic
        fun parseJsonArray(jsonString: String?): Array<String> {
            // Invalid JSON is logged at level 4 under the module container tag, and an empty array
            // is returned.
            try {
                val array = JSONArray(jsonString)
                val result = arrayOfNulls<String>(array.length())
                for (i in 0 until array.length()) {
                    result[i] = array.optString(i)
                }
                return result.filterNotNull().toTypedArray()
            } catch (e: JSONException) {
                Logger.log(
                    4, "ORABaseModuleDataContainer",
                    "Invalid Json array: $jsonString, Err: " + e.message
                )
            }
            return arrayOf()
        }
    }
}
