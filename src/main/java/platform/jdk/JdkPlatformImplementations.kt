/*
 * Gives the Kotlin standard library its platform hooks; the Suppress annotation lets this class
 * extend the library-internal PlatformImplementations. Suppressed exceptions and random sources
 * are chosen by API level, and named regex groups are read from a java.util.regex.Matcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform.jdk

import java.util.regex.MatchResult
import java.util.regex.Matcher

import kotlin.internal.PlatformImplementations
import kotlin.random.Random

import app.random.ThreadLocalRandomImpl
import platform.android.AndroidApiLevel

internal class JdkPlatformImplementations : PlatformImplementations() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Only a known level below 19 uses the base version. A null level or 19 and above calls
        // Throwable.addSuppressed directly, e.g. 18 goes to the base and 19 goes direct.
        if (AndroidApiLevel.apiLevel?.let { it < 19 } == true) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    /**
     * A known level below 34 keeps the base default random; a null level or 34 and above gets
     * ThreadLocalRandomImpl.
     */
    override fun defaultPlatformRandom(): Random =
        if (PlatformApiLevel.apiLevel?.let { it < 34 } == true) super.defaultPlatformRandom()
        else ThreadLocalRandomImpl()

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (AndroidApiLevel.apiLevel?.let { it < 19 } == true) {
            super.getSuppressed(exception)
        } else exception.suppressed.asList()
    }


    /**
     * Only a Matcher is accepted. A group that took no part in the match gives start -1, so the
     * result is null. A group spanning 3 until 6 gives the range 3..5, because end is exclusive.
     */
    override fun getMatchResultNamedGroup(matchResult: MatchResult, name: String): MatchGroup? {
        val m =
            matchResult as? Matcher ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")

        val range = IntRange(m.start(name), m.end(name) - 1)
        return if (range.start >= 0) MatchGroup(m.group(name), range) else null
    }
}
