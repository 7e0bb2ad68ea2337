/*
 * A startup step that hands all its work to controller.loadConfiguration.
 */
package app.startup

class StartupLoadConfiguration(private val controller: StartupInitializer2) {

    suspend fun run() = controller.loadConfiguration()

}
