/*
 * Sends the Firebase token it was given to the remote account API through the chat view model's
 * account repository.
 */
package app.session2

import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest

class UpdateFirebaseTokenJob(private val salesForceChatViewModel: SalesForceChatViewModel, private val firebaseToken: String) {

    suspend fun run() {
        val request = UpdateFirebaseTokenRequest(firebaseToken)
        salesForceChatViewModel.accountRepository.remote.updateFirebaseToken(request)
    }
}
