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

    /**
     * A ticket item's event type as the code the ticket screens compare: 2 live (shows the live
     * clock), 4 and 5 virtual dog and horse races (the virtual item layout), 6 custom bets, 7
     * bunker events; 0 for a type the app does not know.
     */
    @JvmStatic
    fun mapEventType(eventType: String?): Int = when (eventType?.uppercase()) {
        "STANDARD", "PREMATCH" -> 1
        "LIVE" -> 2
        "OUTRIGHT" -> 3
        "VIRTUAL_DOG", "VIRTUAL_DOGS" -> 4
        "VIRTUAL_HORSE", "VIRTUAL_HORSES" -> 5
        "CUSTOM_BET" -> 6
        "BUNKER" -> 7
        "KENO" -> 8
        "LOTTO" -> 9
        "LUCKY6" -> 10
        else -> 0
    }

    @JvmStatic
    fun toTypeCode(eventType: String?): Int = mapEventType(eventType)
}
