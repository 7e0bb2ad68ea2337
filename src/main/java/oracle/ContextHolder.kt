package oracle

import android.content.Context

/**
 * Holds the application context that the component graph and the loaders are built from.
 */
class ContextHolder(@JvmField val context: Context)
