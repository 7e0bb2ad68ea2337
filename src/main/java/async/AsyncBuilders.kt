package async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine launching in the compiled form some callers use: a null context or start takes the
 * default, and mask (the default-argument bits) is not needed beyond that.
 */
object AsyncBuilders {

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend () -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block() }
}

/** The dispatcher of background (I/O) work. */
object AsyncDispatchers {
    val background: CoroutineDispatcher get() = Dispatchers.IO
}

/** The scope of work that outlives any screen. */
object ApplicationScope {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    val instance: CoroutineScope get() = GlobalScope
}
