/*
 * Wraps the token in an UpdateAppWeltaNoRequest and sends it through the account remote data
 * source, reached by casting tertiary to AccountRepository; the call's result is discarded.
 */
package app.weltaNo

import app.cache.flow.AccountRepository
import app.usecase.AppUseCases
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppWeltaNoRequest

class UpdateWeltaNoCoroutine(
    val service: AppUseCases,
    val token: String
) {
    suspend operator fun invoke() {
        val request = UpdateAppWeltaNoRequest(token)
        val accountRemote = (service.tertiary as AccountRepository).remoteDataSource
        accountRemote.updateWeltaNo(request)
    }
}
