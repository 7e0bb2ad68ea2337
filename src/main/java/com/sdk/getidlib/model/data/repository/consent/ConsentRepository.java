package com.sdk.getidlib.model.data.repository.consent;

/** The consent checkbox and whether the form screen shows it. */
public interface ConsentRepository {
    boolean getCheckBoxConsentState();
    boolean isNeedToShowConsentOnForm();
    void onUpdateCheckBoxConsentState(boolean isChecked);
    void onUpdateShowingConsentOnForm(boolean isShow);
}
