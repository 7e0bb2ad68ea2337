/*
 * Supplies tag values by id. Id 1 returns the fixed string "DEFAULT_TEST_TAG", while id 0 and
 * every other id return a new random UUID on each call. As a result, RANDOM_UUID_A and
 * RANDOM_UUID_B behave alike.
 */
package compose.lambdas

import java.util.UUID

import kotlin.jvm.internal.Lambda

class TestTagSupplier(arity: Int, val id: Int) : Lambda<Any?>(arity),
    Function0<Any?>{

    override fun invoke(): Any {
        @Suppress("IMPLICIT_CAST_TO_ANY") val ret = when (id) {
            0 -> UUID.randomUUID()
            1 -> "DEFAULT_TEST_TAG"
            else -> UUID.randomUUID()
        }

        return ret
    }


    companion object {

        @JvmField
        val RANDOM_UUID_A: TestTagSupplier = TestTagSupplier(0,0)
        @JvmField
        val RANDOM_UUID_B: TestTagSupplier = TestTagSupplier(0,2)
        @JvmField
        val TEST_TAG: TestTagSupplier = TestTagSupplier(0,1)
    }
}
