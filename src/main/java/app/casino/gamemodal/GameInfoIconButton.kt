/*
 * Row content with the same icon and game_info label as GameInfoButton. Here the label takes the
 * given modifier weighted to 1f in rowScope, and the icon call passes a modifier built by b.j from
 * 8f. Because rowScope is read for the weight, its change is folded into dirty before the skip
 * check.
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

class GameInfoIconButton(
    @JvmField val modifier: Modifier
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Bits 0x6 clear means the caller gave no information about rowScope, so it is checked
        // here. Example: changed = 16 and rowScope unchanged gives dirty = 18, which can skip;
        // changed gives 20, which runs.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(rowScope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            D0.a(
                t0.c_2.B(R.drawable.ic_info_casino, 0, composer), null,
                androidx.compose.foundation.layout.b.j(Modifier, 8f, 0.0f, 0.0f, 0.0f, 14),
                j0.v_2.e, composer, 3504, 0
            )
            // modifier.weight(1f) needs the RowScope receiver, so the label cannot be built
            // without rowScope.
            e2_2.b(
                StringResolver.resolve("game_info"), with(rowScope) { modifier.weight(1f) },
                0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                TextStyles.iconButtonLabel, composer, 0, 1572864, 65020
            )
        }
    }
}
