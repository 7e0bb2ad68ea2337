package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.SharedPreferences
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.TreeMap

/**
 * The app's two-part holder: d and e carry the parts its users read. Built from two preferences
 * (general in d, biometric in e) it is the preference store; from a query and its arguments it is
 * a raw query for Room; from a context it is a batch of analytics events (e, keyed by time); the
 * data sources and the packet reader keep their two parts in d and e.
 */
class Q1_2 : SupportSQLiteQuery {

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    constructor()

    constructor(first: Any?, second: Any?) {
        d = first
        e = second
    }

    /** An empty batch of events for the context; kind is the batch kind the senders use. */
    constructor(context: Context, kind: Int) {
        d = context
        e = TreeMap<Any, Any?>()
    }

    private val preferences: SharedPreferences
        get() = d as SharedPreferences

    /** The chosen language code, empty before one is stored. */
    fun r(): String = preferences.getString(LANGUAGE, "") ?: ""

    fun E(language: String) {
        preferences.edit().putString(LANGUAGE, language).apply()
    }

    /** The payment transaction stored to check again later, empty when none is. */
    fun transactionCheck(): String = preferences.getString(TRANSACTION_CHECK, "") ?: ""

    /** Stores the payment transaction to check again later; an empty id clears it. */
    fun C(transactionId: String) {
        preferences.edit().putString(TRANSACTION_CHECK, transactionId).apply()
    }

    /** Stores the live events' sport filter. */
    fun D(filter: Int) {
        preferences.edit().putInt(SELECTED_LIVE_FILTER, filter).apply()
    }

    override val sql: String
        get() = d as String

    override val argCount: Int
        get() = (e as Array<*>?)?.size ?: 0

    override fun bindTo(statement: SupportSQLiteProgram) {
        SimpleSQLiteQuery.bind(statement, e as Array<out Any?>?)
    }

    private companion object {
        const val LANGUAGE = "LANGUAGE"
        const val TRANSACTION_CHECK = "TRANSACTION_CHECK"
        const val SELECTED_LIVE_FILTER = "SELECTED_LIVE_FILTER"
    }
}
