package app.config

import app.casino.limits.AppConfigHolder
import app.util.SharedUtils
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel

/**
 * The registration form configuration loaded at start-up, with the initial configuration and the
 * id of the screen on show.
 */
object AppConfig {

    /** Null until the start-up sync or the stored copy provides it. */
    @JvmStatic
    var registrationConfiguration: RegisterConfigurationModel? = null

    var registerConfiguration: RegisterConfigurationModel?
        get() = registrationConfiguration
        set(value) {
            registrationConfiguration = value
        }

    val initialConfiguration: InitialConfigurationModel? get() = AppConfigHolder.initialConfiguration

    val initialConfig: InitialConfigurationModel? get() = AppConfigHolder.initialConfiguration

    /** The currency the casino's amounts are shown in. */
    val currency: String get() = app.ui.common.Strings.CURRENCY

    /** The menu id of the screen on show (9 is home). */
    val platformId: Int get() = SharedUtils.lastSeenCode
}
