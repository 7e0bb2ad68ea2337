/*
 * A startup step that delegates to the wallet use case's registration configuration load.
 */
package app.startup

class StartupLoadSettings(private val controller: StartupInitializer2) {

    suspend fun run() = controller.walletUseCase.loadRegistrationConfiguration()

}
