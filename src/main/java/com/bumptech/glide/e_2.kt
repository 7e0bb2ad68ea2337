package com.bumptech.glide

import android.util.Log
import be.evvaria.meridianbet.core.modelui.DonationUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** The app's shared state and small helpers, under their compiled names. */
object e_2 {

    /** When the sport screen last stopped (DateFormatter.now()), -1 when nothing is stored. */
    @JvmField
    var b_3: Long = -1L

    /** The donation picked on the donate screen, read by the donation dialog it opens. */
    @JvmField
    var h: DonationUI? = null

    /** Removes the id from the list, as when a region is collapsed. */
    @JvmStatic
    fun <T> e(list: MutableList<T>, id: T) {
        list.remove(id)
    }

    /** Collects the flow into the collector in the scope. */
    @JvmStatic
    fun F(flow: Flow<*>, scope: CoroutineScope, collector: FlowCollector<Any?>): Job =
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            (flow as Flow<Any?>).collect(collector)
        }

    /** Error log line. */
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** Info log line. */
    @JvmStatic
    fun j(tag: String, message: String) {
        Log.i(tag, message)
    }
}
