/*
 * Adapts ThreadLocalRandom to Kotlin's Random, and the suppressions allow extending the internal
 * AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomImpl : AbstractPlatformRandom() {
    /**
     * A getter rather than a stored field, so each call uses the calling thread's generator and
     * one instance can serve every thread.
     */
    override val impl: Random get() = ThreadLocalRandom.current()
    override fun nextInt(from: Int, until: Int) = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long) = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long) = ThreadLocalRandom.current().nextLong(from, until)
    override fun nextDouble(until: Double) = ThreadLocalRandom.current().nextDouble(until)
}
