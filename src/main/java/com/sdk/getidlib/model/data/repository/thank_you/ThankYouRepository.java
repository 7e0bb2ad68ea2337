package com.sdk.getidlib.model.data.repository.thank_you;

import com.sdk.getidlib.model.app.thank_you.ThankYouConfig;

/** Texts of the thank-you screen. */
public interface ThankYouRepository {
    void configThankYouState(ThankYouConfig thankYouConfig);
    ThankYouConfig getConfigThankYouState();
}
