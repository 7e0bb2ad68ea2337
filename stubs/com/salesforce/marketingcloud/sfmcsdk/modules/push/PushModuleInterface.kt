// Stand-in for the Salesforce Marketing Cloud SDK's push module (the SDK is not served): its
// message manager, the contact's identity in the module, and geofence messaging, which is only
// switched on or off here.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager

class PushModuleInterface internal constructor(private val sdk: MarketingCloudSdk, profileId: () -> String?) {
    val pushMessageManager: PushMessageManager
        get() = sdk.pushMessageManager

    val moduleIdentity = ModuleIdentity(profileId)

    val regionMessageManager = RegionMessageManager()

    class ModuleIdentity internal constructor(private val source: () -> String?) {
        val profileId: String?
            get() = source()
    }

    class RegionMessageManager {
        @Volatile
        var isGeofenceMessagingEnabled: Boolean = false
            private set

        fun enableGeofenceMessaging(): Boolean {
            isGeofenceMessagingEnabled = true
            return true
        }
    }
}
