package profitjob

import app.event.DomainUseCases
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched once the lifetime net-profit dialog was shown: records that, so the dialog is not shown
 * again for the same figures (DomainUseCases kind 2, the lifetime net profit).
 */
class MarkNetProfitShownJob(
    private val repository: DomainUseCases,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.markNetProfitDialogShown()
    }
}
