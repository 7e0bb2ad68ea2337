/*
 * Stores the thank-you screen config in the shared ThankYouState and returns whatever that state
 * holds, which may be null.
 */
package com.sdk.getidlib.model.data.repository.thank_you

import com.sdk.getidlib.model.app.thank_you.ThankYouConfig
import com.sdk.getidlib.model.data.cache.runtime.ThankYouState

internal class ThankYouRepositoryImpl(private val thankYouState: ThankYouState) : ThankYouRepository {

    override fun configThankYouState(thankYouConfig: ThankYouConfig) {
        thankYouState.thankYouConfig = thankYouConfig
    }

    override fun getConfigThankYouState(): ThankYouConfig? {
        return thankYouState.thankYouConfig
    }
}
