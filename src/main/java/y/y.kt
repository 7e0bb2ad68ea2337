// Obfuscated names of Compose foundation layout (package y), joined to the real classes.
package y

import androidx.compose.foundation.layout.RowScope

/** A Row's content scope (foundation-layout's RowScopeInstance, internal to it), as compiled Row content takes it. */
val rowScope: RowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
