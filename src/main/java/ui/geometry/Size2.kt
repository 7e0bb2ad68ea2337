/*
 * Pairs a width and a height; as a data class, equality uses both, and toString labels the value
 * as "Size".
 */
package ui.geometry

import analytics.Dimension

data class Size2(val width: Dimension, val height: Dimension) {

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {

        @JvmField
        val ZERO: Size2 = Size2(
            width = Action,
            height = Action
        )
    }
}
