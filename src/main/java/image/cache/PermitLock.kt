/*
 * Runs decoding under a coroutine Semaphore. acquire suspends until a permit is free, runs
 * DispatchFunction interruptibly in the caller's dispatcher, and releases the permit when it
 * returns or throws.
 */
package image.cache

import app.image.DispatchFunction
import image.request.DecodeOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext

class PermitLock(
    val source: SourceHolder,
    val options: DecodeOptions,
    val semaphore: Semaphore
) : Decoder {

    override suspend fun acquire(): DecodeResult = semaphore.withPermit {
        runInterruptible(EmptyCoroutineContext, DispatchFunction(this, 5)) as DecodeResult
    }
}
