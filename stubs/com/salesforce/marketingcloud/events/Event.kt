// Stand-in for the Salesforce Marketing Cloud SDK's analytics event (the SDK is not served): a
// named event with attributes, kept by the SDK instance it is tracked on; nothing is sent.
package com.salesforce.marketingcloud.events

import com.salesforce.marketingcloud.MarketingCloudSdk

class Event(val name: String, val attributes: Map<String, Any?> = emptyMap()) {
    companion object {
        /** Tracks the event on the SDK. */
        @JvmStatic
        fun a(event: Event, sdk: MarketingCloudSdk) = sdk.track(event)
    }
}
