// Stand-in for the Salesforce Marketing Cloud SDK's notification options (the SDK is not served):
// the small icon its notifications show.
package com.salesforce.marketingcloud.notifications

class NotificationCustomizationOptions private constructor(val smallIconResId: Int) {
    companion object {
        @JvmStatic
        fun create(smallIconResId: Int): NotificationCustomizationOptions = NotificationCustomizationOptions(smallIconResId)
    }
}
