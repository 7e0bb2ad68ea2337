/*
 * Passes a new push token, together with its service type, to the token update use case.
 */
package app.payment

import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue

suspend fun PushNotificationHandler.pushToken(token: String, serviceType: ServiceType) {
    pushTokenUseCase.execute(UpdateTokenUseCaseValue(token, serviceType))
}
