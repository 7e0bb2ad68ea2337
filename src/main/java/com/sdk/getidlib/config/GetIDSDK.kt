package com.sdk.getidlib.config

import android.content.Context
import android.content.Intent
import com.sdk.getidlib.app.di.SdkComponent
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.AuthInterface
import com.sdk.getidlib.model.app.auth.Key
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.app.auth.Token
import com.sdk.getidlib.ui.activity.GetIdActivity

/**
 * Entry point of the identity-check SDK. startVerificationFlow opens the flow's activity; the
 * flow's stages reach the host app as local broadcasts (EventsRepositoryImpl.EVENT_DATA).
 */
object GetIDSDK {

    /** The SDK's object graph; null until the first flow starts. */
    @JvmStatic
    var di: SdkComponent? = null
        private set

    /**
     * Starts a verification flow against the server at apiUrl, with either an SDK key (Key) or a
     * token from the host's backend (Token), using the configuration called flowName.
     */
    fun startVerificationFlow(
        context: Context,
        apiUrl: String,
        auth: AuthInterface,
        flowName: String,
        locale: String? = null,
        dictionary: String? = null,
        externalId: String? = null,
        metadata: Label? = null,
        profileData: ProfileData? = null,
        acceptableDocuments: AcceptableDocuments? = null
    ) {
        val component = di ?: SdkComponent(context).also { di = it }
        component.storage.clean()
        val intent = Intent(context, GetIdActivity::class.java).apply {
            putExtra(GetIdActivity.URL_KEY, apiUrl)
            putExtra(GetIdActivity.FLOW_NAME, flowName)
            when (auth) {
                is Token -> putExtra(GetIdActivity.TOKEN, auth.jwt)
                is Key -> {
                    putExtra(GetIdActivity.API_KEY, auth.sdkKey)
                    putExtra(GetIdActivity.CUSTOMER_ID, auth.customerId)
                }
            }
            locale?.let { putExtra(GetIdActivity.LOCALE, it) }
            dictionary?.let { putExtra(GetIdActivity.DICTIONARY, it) }
            externalId?.let { putExtra(GetIdActivity.EXTERNAL_ID, it) }
            metadata?.let { putExtra(GetIdActivity.METADATA, it) }
            profileData?.let { putExtra(GetIdActivity.PROFILE_DATA, it) }
            acceptableDocuments?.let { putExtra(GetIdActivity.ACCEPTABLE_DOCUMENTS, it) }
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Drops the state of the running flow, so the next one starts from its first screen. */
    fun close() {
        di?.storage?.clean()
    }
}
