/*
 * A key whose equality and hash depend only on source, so two keys with different functions but
 * equal sources match. function must be a Lambda, or construction throws ClassCastException.
 */
package util.keys

import kotlin.jvm.internal.Lambda

import util.source.KeySource

class FunctionKey(
    val source: KeySource,
    function: Function0<*>
) {

    val function: Lambda<*> = function as Lambda<*>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other.javaClass != FunctionKey::class.java) return false

        val foreign = other as FunctionKey
        return source == foreign.source
    }

    override fun hashCode(): Int =
        source.hashCode()
}
