// Stand-in for the Salesforce Marketing Cloud SDK's push module entry point (the SDK is not
// served): it becomes ready when SFMCSdk is configured with a push module configuration, and
// hands itself to the listeners waiting for it. It registers nothing with any server.
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.messages.push.PushMessageManager

class MarketingCloudSdk internal constructor(val config: MarketingCloudConfig, val pushMessageManager: PushMessageManager) {

    fun interface WhenReadyListener {
        fun ready(marketingCloudSdk: MarketingCloudSdk)
    }

    private val events = mutableListOf<Event>()

    /** The events tracked so far, oldest first. */
    fun trackedEvents(): List<Event> = synchronized(events) { events.toList() }

    internal fun track(event: Event) {
        synchronized(events) { events.add(event) }
    }

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val waiting = mutableListOf<WhenReadyListener>()

        @JvmStatic
        fun isReady(): Boolean = synchronized(this) { instance != null }

        /** Calls the listener at once when the SDK is ready, else once it becomes ready. */
        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            val sdk = synchronized(this) { instance ?: run { waiting.add(listener); return } }
            listener.ready(sdk)
        }

        internal fun start(sdk: MarketingCloudSdk) {
            val listeners = synchronized(this) {
                instance = sdk
                waiting.toList().also { waiting.clear() }
            }
            listeners.forEach { it.ready(sdk) }
        }
    }
}
