package app.casino.limits

import be.evvaria.meridianbet.core.modelui.MeridianConfig
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel

/**
 * Process-wide holder of the two configurations: the bundled one (res/raw/configuration), stored
 * by MeridianApp.onCreate, and the initial configuration the server sends, stored by the start-up
 * sync. Both are null until stored.
 */
object AppConfigHolder {
    @JvmStatic
    var config: MeridianConfig? = null

    @JvmStatic
    val meridianConfig: MeridianConfig?
        get() = config

    /**
     * The bundled configuration; throws "Configuration fail!" when it has not been stored yet.
     */
    @JvmStatic
    fun requireConfig(): MeridianConfig = config ?: throw RuntimeException("Configuration fail!")

    @JvmStatic
    var initialConfiguration: InitialConfigurationModel? = null

    @JvmStatic
    var initialConfig: InitialConfigurationModel?
        get() = initialConfiguration
        set(value) {
            initialConfiguration = value
        }

    @JvmStatic
    var configuration: InitialConfigurationModel?
        get() = initialConfiguration
        set(value) {
            initialConfiguration = value
        }
}
