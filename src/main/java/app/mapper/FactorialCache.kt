/*
 * Computes n! as a BigInteger. A shared list is seeded with 0! through 5!, and each newly computed
 * factorial is appended so later calls read it by index.
 */
package app.mapper

import java.math.BigInteger

object FactorialCache {
    @JvmField
    val factorials = ArrayList<BigInteger>(10)

    init {
        factorials.add(BigInteger.valueOf(1))
        factorials.add(BigInteger.valueOf(1))
        factorials.add(BigInteger.valueOf(2))
        factorials.add(BigInteger.valueOf(6))
        factorials.add(BigInteger.valueOf(24))
        factorials.add(BigInteger.valueOf(120))
    }

    @JvmStatic
    fun factorial(n: Int): BigInteger {
        if (factorials.size > n) return factorials[n]
        var i = factorials.lastIndex
        var serialNumber= factorials[i]
        // For n = 7 with six cached entries, i takes the values 6 and 7, appending 720 and then
        // 5040, and 5040 is returned.
        while (i <n) {
            i++
            serialNumber=serialNumber.multiply(BigInteger.valueOf(i.toLong()))
            factorials.add(serialNumber)
        }
        return serialNumber
    }

}
