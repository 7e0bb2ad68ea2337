/*
 * Reads and writes the consent flags in the shared ConsentState. Hiding the consent on the form
 * also clears the checkbox consent, so a hidden consent never stays checked.
 */
package com.sdk.getidlib.model.data.repository.consent

import com.sdk.getidlib.model.data.cache.runtime.ConsentState

/** Implementation of [ConsentRepository] */
internal class ConsentRepositoryImpl(
    private val consentState: ConsentState
) : ConsentRepository {

    override fun getCheckBoxConsentState(): Boolean = consentState.isCheckBoxConsentEnabled

    override fun isNeedToShowConsentOnForm(): Boolean = consentState.isNeedToShowConsentOnForm

    override fun onUpdateCheckBoxConsentState(isChecked: Boolean) {
        consentState.isCheckBoxConsentEnabled = isChecked
    }

    override fun onUpdateShowingConsentOnForm(isShow: Boolean) {
        consentState.isNeedToShowConsentOnForm = isShow
        // Only hiding clears the checkbox, which is set to false. Showing the consent leaves the
        // checkbox as it was.
        if (!isShow)
            onUpdateCheckBoxConsentState(isShow)
    }
}
