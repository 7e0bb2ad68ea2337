/*
 * Defines the view and presenter pair for the host activity. The presenter receives session
 * credentials, client settings, profile data and metadata, and is started with a Context through
 * init. The view exposes toolbar modes, base colours and clearing of the fragment manager. Both
 * sides declare onClickActionMenu.
 */
package com.sdk.getidlib.presentation.activity

import android.content.Context
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.common.ActionBarMode
import java.util.Locale

interface GetIdContract {
    interface View: BaseContract.View {
        fun doneToolbarMode()
        fun backToolbarMode()
        fun plusToolbarMode()

        fun hideToolbarMode()
        fun goneToolbarMode()
        fun clearFragmentManager()
        /**
         * Colours arrive as strings, and how they are parsed is left to the implementing view.
         */
        fun setBaseColors(
            primaryBackgroundColor: String,
            primaryTextColor: String,
            accentColor: String,
            primaryButtonBackgroundColor: String
        )
        fun onClickActionMenu()
    }

    interface Presenter: BaseContract.Presenter<View> {
        /**
         * Only url is non-nullable; token, apiKey, customerId, flowName, locales and dictionary
         * may all be null.
         */
        fun setData(
            token: String?,
            apiKey: String?,
            customerId: String?,
            url: String,
            flowName: String?,
            locales: String?,
            dictionary: String?
        )
        fun setExternalId(externalId: String?)
        fun setProfileData(profileData: ProfileData)
        fun setAcceptableDocumentsByClient(acceptableDocuments: AcceptableDocuments)
        fun addMetadata(version: String, locale: Locale, deviceId: String)
        fun setMetadataLabel(metadata: Label)
        fun init(context: Context)

        fun onClickActionMenu()

        fun setFirstActionBarMode()
        fun changeToolbarMode(toolbarMode: ActionBarMode)
        /**
         * Receives the fragment count from the caller rather than reading it from the view.
         */
        fun backPressed(countOfFragments: Int)
    }
}
