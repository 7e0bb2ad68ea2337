/*
 * Draws the label of a load-more button inside a row: the string resolved for "load_more",
 * uppercased and styled as titleMedium. The string is resolved again on every draw, and the result
 * is always Unit.
 */
package app.casino.ui2

import O.*
import androidx.compose.runtime.Composer
import app.config.StringResolver
import app.theme.MeridianTextStyles as AppTextStyles
import androidx.compose.foundation.layout.RowScope

object LoadMoreButtonContent :
    Function3<RowScope, Composer, Int, Any?> {
    override fun invoke(
        o1: RowScope,
        o2: Composer,
        changed: Int,
    ): Any? {
        // Drawing is skipped only when the 0x11 bits of changed equal 0x10 and skipping allows it.
        if (changed and 0x11 == 0x10 && o2.skipping) {
            o2.skipToGroupEnd()
        } else {
            M.e2_2.b(
                StringResolver.resolve("load_more").uppercase(),
                null,
                0L,
                0L, null, null, null, 0L, null, null,
                0L, 0,
                false,
                0, 0, null,
                AppTextStyles.titleMedium,
                o2,
                0,
                1572864,
                65534,
            )
        }
        return Unit
    }
}
