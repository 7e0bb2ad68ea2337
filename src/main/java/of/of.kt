// Obfuscated names of kotlinx.coroutines (package of), joined to the real classes and functions.
package of

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

typealias J_2 = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Q_2 = kotlinx.coroutines.CoroutineScope
typealias S0_2 = Job
typealias K0_2 = Job
typealias E_2 = CoroutineDispatcher
typealias M0_2 = MainCoroutineDispatcher
typealias m_2 = CancellableContinuation<Any?>

/** Dispatchers: a is Default, b is IO. */
object Y_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}

/** GlobalScope. */
object o0_2 {
    @JvmField val d: kotlinx.coroutines.CoroutineScope = GlobalScope
}

/**
 * launch (q) and async (e) in their compiled form with a default mask: bit 0 leaves the context
 * empty, bit 1 starts the coroutine at once.
 */
@Suppress("UNCHECKED_CAST")
object M_2 {
    private fun context(context: CoroutineContext?, mask: Int) = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
    private fun start(start: CoroutineStart?, mask: Int) = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start

    @JvmStatic
    fun q(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context(context, mask), start(start, mask), block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    @JvmStatic
    fun q(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context(context, mask), start(start, mask), block)

    @JvmStatic
    fun e(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        scope.async(context(context, mask), CoroutineStart.DEFAULT, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    @JvmStatic
    fun e(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?, mask: Int): Deferred<Any?> =
        scope.async(context(context, mask), CoroutineStart.DEFAULT, block)
}

/** delay. */
object U_2 {
    suspend fun b(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
