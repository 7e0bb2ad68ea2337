/*
 * Sends a donation through paymentRepository and posts its result to paymentResult;
 * MakeDonationContinuation carries the three arguments and calls makeDonation when invoked.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun DonationViewModel.makeDonation(amount: Double, sendInfoToTeam: Boolean, topicType: String) {
        // The raw repository result is posted directly; postValue may be called from a background
        // thread, and observers get it later on the main thread.
        paymentResult.postValue(paymentRepository.makeDonation(MakeDonationValue(amount, sendInfoToTeam, topicType)))
    }

class MakeDonationContinuation(private val viewModel: DonationViewModel, private val amount: Double, private val sendInfoToTeam: Boolean, private val topicType: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.makeDonation(amount, sendInfoToTeam, topicType)
    }
}
