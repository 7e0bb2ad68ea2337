package app.payment

import api.AccountRemoteDataSource
import app.outcome.ResultState
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppWeltaNoRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue

/**
 * Sends a new push token of this device to the server for the signed-in player: a Firebase token
 * to the push-notification subscription, a Huawei one to the Huawei subscription.
 */
class UpdatePushTokenUseCase(private val remote: AccountRemoteDataSource) {

    suspend fun execute(value: UpdateTokenUseCaseValue): ResultState<Any?> = when (value.type) {
        ServiceType.FIREBASE -> remote.updateFirebaseToken(UpdateFirebaseTokenRequest(value.token))
        ServiceType.HUAWEI -> remote.updateWeltaNo(UpdateAppWeltaNoRequest(value.token))
    }
}
