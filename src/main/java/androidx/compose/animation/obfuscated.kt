// Compiled helper of Compose animation (AnimatedVisibility), as the app calls it.
package androidx.compose.animation

import O.runComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); null leaves a default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int,
    ) = composer.runComposable {
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter ?: (fadeIn() + expandIn()),
            exit ?: (shrinkOut() + fadeOut()),
            label ?: "AnimatedVisibility",
            content as @Composable AnimatedVisibilityScope.() -> Unit,
        )
    }
}
