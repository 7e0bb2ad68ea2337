// Obfuscated helpers (package a): text sizes in sp.
package a

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object a_2 {
    /** A size in sp, in its packed form (type bits above the float bits), as compiled calls pass it. */
    @JvmStatic
    fun y(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
