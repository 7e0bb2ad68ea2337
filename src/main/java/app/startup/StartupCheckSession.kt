/*
 * A startup step that passes null as the push token to the live store.
 */
package app.startup

class StartupCheckSession(private val controller: StartupInitializer2) {

    suspend fun run() {
        controller.liveStore.updatePushToken(null)
    }

}
