package startup

import android.content.Context
import app.messaging.ConfigManager
import logging.Logger

/**
 * First step of the push SDK's start: sets its log level, then loads its configuration
 * (ConfigManager.init reads the bundled pushio_config.json when nothing is configured yet).
 */
class FirstInitTask(private val context: Context, private val logLevel: Int) : Runnable {
    override fun run() {
        Logger.level = logLevel
        ConfigManager.INSTANCE.init(context.applicationContext)
    }
}
