package app.jackpot.ui

import O.runComposable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.viewmodel.JackpotViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The composer calls of JackpotScreen's hand-written compose groups, under the names it uses.

/** Ends the current node (true) or group (false). */
internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

internal fun Composer.changedInt(value: Int): Boolean = changed(value)

/** The modifier measures its content's own height. */
internal fun wrapHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

/** The block of a launched effect. */
typealias EffectBlock = suspend CoroutineScope.() -> Unit

/** The effects JackpotScreen launches. */
object JackpotEffects {
    /** Runs [block] in the composition while [key] stays the same (LaunchedEffect). */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: EffectBlock, key: Any?) = composer.runComposable { LaunchedEffect(key, block) }
}

/** Loads the jackpots of the view model when the jackpot screen is shown. */
class JackpotEffect(
    private val jackpotViewModel: JackpotViewModel?,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        jackpotViewModel?.loadJackpots()
    }
}
