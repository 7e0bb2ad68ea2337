package app.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts coroutines. The mask form follows compiled default arguments: bit 1 leaves out the
 * context, bit 2 the start mode.
 */
object CoroutineLauncher {

    @JvmStatic
    fun launch(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 0
    ): Job = coroutineScope.launch(
        if (mask and 1 != 0 || dispatcher == null) EmptyCoroutineContext else dispatcher,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    /** Launches onJob in coroutineScope with its own context. */
    @JvmStatic
    fun launch(coroutineScope: CoroutineScope, onJob: suspend CoroutineScope.() -> Unit): Job =
        coroutineScope.launch(block = onJob)

    @JvmStatic
    fun launchJob(coroutineScope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        coroutineScope.launch(block = block)

    @JvmStatic
    fun <T> async(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> T,
        flags: Int = 0
    ): Deferred<T> = scope.async(
        if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (flags and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun toDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
