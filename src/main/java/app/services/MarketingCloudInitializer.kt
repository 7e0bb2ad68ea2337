/*
 * Links the signed-in account to the Marketing Cloud SDK once the SDK is ready. When it is not
 * ready yet, fetchAccountAndSync hands off to DelayedRetryTask, which calls back with the next
 * attempt number after a delay. When it is ready, the stored account is passed to
 * SFMCSdk.requestSdk.
 */
package app.services

import android.app.Application
import app.cache.flow.AccountRepository
import app.wrapper.ResourceHolder
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import registration.TaggedCallback

class MarketingCloudInitializer(
    val application: Application,
    private val accountRepository: AccountRepository,
    val settings: ResourceHolder,
) {
    // Retries up to five times while the Marketing Cloud SDK is not ready yet.
    suspend fun fetchAccountAndSync(attempt: Int = 0) {
        // Attempts 0 through 4 run, so the SDK is checked at most five times, about a second
        // apart.
        if (attempt >= 5) return

        if (!MarketingCloudSdk.isReady()) {
            // The retry runs in GlobalScope and is not tied to any lifecycle. The current call
            // returns at once.
            GlobalScope.launch {
                DelayedRetryTask(this@MarketingCloudInitializer, attempt).run()
            }
            return
        }

        // With no stored account there is nothing to sync, and no further retry is scheduled.
        val account = accountRepository.getAccount() ?: return
        SFMCSdk.requestSdk(TaggedCallback(account, 4))
    }

}
