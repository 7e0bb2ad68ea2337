/*
 * Maps font sizes between sp and dp through two parallel lookup tables. Equality and hashing go by
 * array contents, so converters built from equal arrays compare and hash alike.
 */
package ui.fontscale

import java.util.Arrays
import app.push2.FlagProvider

class FontScaleConverter(val fromSpValues: FloatArray, val toDpValues: FloatArray) :
    FontScaleConvertible {
    /**
     * Both directions call FlagProvider.interpolate with the same two tables in swapped order.
     * Here toDpValues is the input table and fromSpValues the output.
     */
    override fun convertDpToSp(dp: Float): Float {
        return FlagProvider.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return FlagProvider.interpolate(sp, fromSpValues, toDpValues)
    }

    init {
        // Construction throws IllegalArgumentException when the lengths differ (say 3 and 2) or
        // both arrays are empty.
        require(!(fromSpValues.size != toDpValues.size || fromSpValues.isEmpty())) { "Array lengths must match and be nonzero" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(
            other.toDpValues
        )
    }

    override fun hashCode(): Int {
        var result = 31 * fromSpValues.contentHashCode()
        return result + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        val xMapping = Arrays.toString(fromSpValues)
        val yMapping = Arrays.toString(toDpValues)
        return "FontScaleConverter{" +
                "fromSpValues=" + xMapping +
                ", toDpValues=" + yMapping +
                '}'
    }
}
