// Stand-in for the Salesforce Marketing Cloud SDK's push module configuration (the SDK is not
// served): the values the app sets, kept as given.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(builder: Builder, val context: Context) {
    val applicationId: String = builder.applicationId
    val accessToken: String = builder.accessToken
    val senderId: String = builder.senderId
    val marketingCloudServerUrl: String = builder.serverUrl
    val mid: String = builder.mid
    val delayRegistrationUntilContactKeyIsSet: Boolean = builder.delayRegistration
    val analyticsEnabled: Boolean = builder.analytics
    val piAnalyticsEnabled: Boolean = builder.piAnalytics
    val notificationCustomizationOptions: NotificationCustomizationOptions? = builder.notificationOptions

    /** Complete when the application id and the access token are set. */
    val isValid: Boolean
        get() = applicationId.isNotEmpty() && accessToken.isNotEmpty()

    class Builder internal constructor() {
        internal var applicationId = ""
        internal var accessToken = ""
        internal var senderId = ""
        internal var serverUrl = ""
        internal var mid = ""
        internal var delayRegistration = false
        internal var analytics = false
        internal var piAnalytics = false
        internal var notificationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setAccessToken(value: String) = apply { accessToken = value }
        fun setSenderId(value: String) = apply { senderId = value }
        fun setMarketingCloudServerUrl(value: String) = apply { serverUrl = value }
        fun setMid(value: String) = apply { mid = value }
        fun setDelayRegistrationUntilContactKeyIsSet(value: Boolean) = apply { delayRegistration = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analytics = value }
        fun setPiAnalyticsEnabled(value: Boolean) = apply { piAnalytics = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) = apply { notificationOptions = value }
        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(this, context.applicationContext ?: context)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
