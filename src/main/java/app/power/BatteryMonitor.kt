package app.power

import android.os.Handler

/**
 * Follows whether the device runs on battery: battery broadcasts are handed to its handler's
 * thread.
 */
class BatteryMonitor(@JvmField val handler: Handler)
