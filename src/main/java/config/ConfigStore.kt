package config

import android.content.Context

/** The analytics tracker's configuration store, as the module-state holder reads it (kind 3). */
class ConfigStore(context: Context, val kind: Int) : analytics.CoreConfig(context)
