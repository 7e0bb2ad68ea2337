package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Scopes that live as long as the process: work started here is not tied to a screen.
 */
object CoroutineScopes {
    @JvmField
    val GLOBAL: CoroutineScope = GlobalScope

    @JvmField
    val global: CoroutineScope = GlobalScope

    /** The application's scope; one failing child does not cancel the others. */
    @JvmField
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Background work of the repositories. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Socket and network callbacks. */
    @JvmField
    val dispatcher: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
