package app.handlers

import app.errors2.ExceptionError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import com.cyteto.mobile.sdk.android.CoverageListener
import kotlinx.coroutines.CompletableDeferred

/**
 * The coverage check of a given phone number (RepositoryUseCases.startCyteto): completes
 * [deferred] with the endpoint's answer, or with the failure as an ErrorState.
 */
class PhoneCoverageCallback(private val deferred: CompletableDeferred<ResultState<*>>, private val kind: Int) : CoverageListener {
    override fun onCoverage(body: String) {
        deferred.complete(SuccessState(body))
    }

    override fun onError(error: Throwable, code: Int) {
        deferred.complete(ErrorState(ExceptionError(error)))
    }
}
