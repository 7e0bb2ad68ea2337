// Obfuscated names of Compose foundation's lazy list (package z), joined to the real classes.
package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** items(count, key, contentType, itemContent); the content is a composable lambda. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.H(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
