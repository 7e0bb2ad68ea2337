package svg

/** An SVG length: a number and its unit as SVG writes it ("" for user units, "%", "px"...). */
class SvgLength(val value: Float, val unit: String = "") {

    override fun toString(): String = "$value$unit"

    companion object {
        /** Reads a length such as "100%" or "24px". */
        fun fromString(text: String): SvgLength {
            val number = text.trim().takeWhile { it.isDigit() || it == '.' || it == '-' || it == '+' }
            return SvgLength(number.toFloat(), text.trim().removePrefix(number))
        }
    }
}
