// Stand-in for the Salesforce Marketing Cloud SDK's entry point (the SDK is not served). Configuring
// it with a complete push module configuration makes it and MarketingCloudSdk ready; listeners
// that asked before are called then. It keeps the contact's profile id and the tracked events
// locally and registers nothing with any server.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor(private val pushModule: PushModuleInterface?) {

    val identity = Identity()

    private val events = mutableListOf<Event>()

    class Identity {
        @Volatile
        var profileId: String? = null
            private set

        fun setProfileId(profileId: String) {
            this.profileId = profileId
        }
    }

    /** Calls the listener with the push module, when the SDK was configured with one. */
    fun mp(listener: PushModuleReadyListener) {
        pushModule?.let { listener.ready(it) }
    }

    /** The events tracked so far, oldest first. */
    fun trackedEvents(): List<Event> = synchronized(events) { events.toList() }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) { instance ?: run { waiting.add(listener); return } }
            listener.ready(sdk)
        }

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInitialized: (InitializationStatus) -> Unit) =
            a(config, onInitialized, context)

        /**
         * Configures the SDK: a complete push configuration starts the push module (status 1);
         * otherwise nothing starts (status 0). The callback gets the status.
         */
        @JvmStatic
        fun a(config: SFMCSdkModuleConfig, onInitialized: ((InitializationStatus) -> Any?)?, context: Context) {
            val push = config.pushModuleConfig?.takeIf { it.isValid }
            if (push == null) {
                onInitialized?.invoke(InitializationStatus(0))
                return
            }
            val icon = push.notificationCustomizationOptions?.smallIconResId ?: context.applicationInfo.icon
            val marketingCloud = MarketingCloudSdk(push, PushMessageManager(push.context, icon))
            lateinit var sdk: SFMCSdk
            sdk = SFMCSdk(PushModuleInterface(marketingCloud) { sdk.identity.profileId })
            val listeners = synchronized(this) {
                instance = sdk
                waiting.toList().also { waiting.clear() }
            }
            MarketingCloudSdk.start(marketingCloud)
            onInitialized?.invoke(InitializationStatus(1))
            listeners.forEach { it.ready(sdk) }
        }

        /** Tracks the events on the SDK. */
        @JvmStatic
        fun b(events: Array<Event>, sdk: SFMCSdk) {
            synchronized(sdk.events) { sdk.events.addAll(events) }
        }
    }
}
