package app.compat

import androidx.core.content.ContextCompat

/** The permission checks of the screens (checkSelfPermission), as androidx offers them. */
typealias PermissionCompat = ContextCompat
