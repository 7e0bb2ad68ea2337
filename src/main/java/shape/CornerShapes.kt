package shape

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShape in its compiled forms (the joins of package E). */
object CornerShapes {
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = E.c_2.a(percent)
    /** Each corner in dp; mask bits 0-3 leave topStart, topEnd, bottomEnd, bottomStart at 0. */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        E.c_2.b(if (mask and 1 != 0) 0f else topStart, if (mask and 2 != 0) 0f else topEnd,
            if (mask and 4 != 0) 0f else bottomEnd, if (mask and 8 != 0) 0f else bottomStart)
}
