/*
 * Row content that passes the ic_info_casino drawable, with j0.v_2.e, to D0.a. It then passes the
 * resolved game_info label, with a modifier built by b.j from 10f, to e2_2.b. The class has no
 * fields, so one shared INSTANCE is exposed.
 */
package app.casino.gamemodal

import O.*
import M.D0
import M.e2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import app.theme.TextStyles
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class GameInfoButton : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // rowScope is never read, so it is not checked and only bits 0x10 and 0x1 matter. Example:
        // changed = 16 gives 16 and 0x11 = 16, so it may skip; changed = 17 always runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            D0.a(t0.c_2.B(R.drawable.ic_info_casino, 0, composer), null, null, j0.v_2.e, composer, 3120, 4)
            e2_2.b(
                StringResolver.resolve("game_info"),
                androidx.compose.foundation.layout.b.j(Modifier, 10f, 0.0f, 0.0f, 0.0f, 14),
                0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                TextStyles.iconButtonLabel, composer, 48, 1572864, 65020
            )
        }
    }

    /**
     * One shared instance is enough because the class carries no state.
     */
    companion object {
        @JvmField
        val INSTANCE = GameInfoButton()
    }
}
