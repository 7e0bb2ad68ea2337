package app.callbacks

import app.errors2.ExceptionError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import com.cyteto.mobile.sdk.android.CoverageListener
import kotlinx.coroutines.CompletableDeferred

/**
 * The coverage check without a phone number (RepositoryUseCases.startCyteto): completes [deferred]
 * with the endpoint's answer, or with the failure as an ErrorState.
 */
class CoverageCallback(private val deferred: CompletableDeferred<ResultState<*>>, private val kind: Int) : CoverageListener {
    override fun onCoverage(body: String) {
        deferred.complete(SuccessState(body))
    }

    override fun onError(error: Throwable, code: Int) {
        deferred.complete(ErrorState(ExceptionError(error)))
    }
}
