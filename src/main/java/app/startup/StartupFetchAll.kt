/*
 * Runs a fixed sequence of startup fetches through the controller, each awaited before the next
 * starts. It then rebuilds the socket connection using the current login state, and finally loads
 * notifications and casino games.
 */
package app.startup

import app.cache.flow.AuthRepository
import app.socket.SocketManager
import app.wrapper.ResourceHolder
import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

class StartupFetchAll(private val controller: StartupInitializer2) {

    suspend fun run() {
        controller.sportsStore.dispatch()
        controller.bannerRepository.invokeSuspend()
        controller.paymentUseCase.runTask()
        CheckFastRegisterValue()
        controller.checkFastRegisterValueUseCase()
        controller.mapFetcher.fetchRegistrationFields()
        controller.bonusUseCase.runTask()
        controller.sessionRepository.updateAnalyticsUserId()

        controller.regionStore.dispatch()

        controller.oddsUseCase.initSessionTimer()
        controller.limitsUseCase.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(false))
        controller.cardUseCase.runTask()

        // Unwraps the repository's source and casts it to AuthRepository; if the type does not
        // match, a ClassCastException stops all remaining steps.
        val isLogged = (controller.startupUseCase.repository as ResourceHolder).source
            .let { it as AuthRepository }
            .isLogged()

        val socket = controller.startupUseCase.collaborator as SocketManager
        // Order matters here: disconnect, then initSocket, then connectToChannels with the login
        // flag read above.
        socket.disconnect()
        socket.initSocket()
        socket.connectToChannels(isLogged)

        controller.notificationRepository.fetchByKind()
        controller.fetchCasinoGames()
    }
}
