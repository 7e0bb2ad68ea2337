/*
 * Presents the consent screen. The consent flag lives in ConsentRepository, and the presenter
 * reads it back after each change so that the checkbox icon and the accept button are redrawn
 * together. On start it sets an empty toolbar title, back mode and the custom logo from
 * SetupRepository, then applies the stored state. RTL comes from DocumentTypeRepository.
 */
package com.sdk.getidlib.presentation.features.consent

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.app.flow.FlowScreenPositionState
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

class ConsentPresenter(
    private val consentRepository: ConsentRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<ConsentContract.View>(),
    ConsentContract.Presenter {

    override lateinit var view: ConsentContract.View
    override var flowScreen: String? = Screens.Consent.screenKey
    override var eventScreenName: String? = "consent"

    override var formTitleScreen: String? = null

    /**
     * Reads the stored flag once so the icon and the button always show the same value.
     */
    private fun setupViewsState() {
        val isChecked = consentRepository.getCheckBoxConsentState()

        view.changeConsentStateIcon(isChecked)
        view.changeAcceptButtonState(isChecked)
    }

    /**
     * Flips the stored flag, so false becomes true, then redraws from the repository rather than
     * from the local value.
     */
    override fun changeConsentState() {
        val isChecked = consentRepository.getCheckBoxConsentState()

        consentRepository.onUpdateCheckBoxConsentState(!isChecked)

        setupViewsState()
    }

    /**
     * Only NEXT_IS_NOT_LAST gets the consent-specific agree label; every other state falls back to
     * the base title.
     */
    override fun initAgreeButtonTitle() {
        if (getStateButtonAgree() == FlowScreenPositionState.NEXT_IS_NOT_LAST) {
            view.setAgreeButtonTitle(Localization.translation(TranslationKey.CONSENT__IAGREE))
        } else {
            super.initAgreeButtonTitle()
        }
    }

    override fun isRTL(): Boolean = documentTypeRepository.getIsRTL()

    override fun onStart() {
        super.onStart()

        view.changeToolbarTitle(String.empty)
        view.changeToolbarMode(ActionBarMode.BACK)

        view.setLogo(setupRepository.getCustomLogo())

        setupViewsState()
    }
}
