/*
 * Row content for a favourite toggle. It picks the on or off drawable from isFavourite.value and
 * passes it, with colors.yellow_FACC00 read from LocalColors.colors, to D0.a. It then passes the
 * resolved label, with the given modifier weighted to 1f in the row, to e2_2.b. The drawable is
 * chosen again from the current state value on every pass that reaches the body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.casino.gamemodal

import O.*
import M.D0
import M.e2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import app.theme.LocalColors
import app.theme.TextStyles
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier

class FavouriteButton(
    @JvmField val modifier: Modifier,
    @JvmField val isFavourite: MutableState<Boolean>
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // When bits 0x6 of changed are clear, rowScope's state is worked out here: 4 if
        // composer.changed(rowScope) is true, else 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(rowScope)) 4 else 2)
        } else {
            changed
        }
        // The skip needs bits 0x10 and 0x2 set and bit 0x1 clear. Example: changed = 16 with
        // rowScope unchanged gives dirty = 18, and 18 and 0x13 = 18, so the body may be skipped.
        // If rowScope changed, dirty = 20 and 20 and 0x13 = 16, so the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter: Painter
            if (isFavourite.value) {
                // The two branches use different group keys, so flipping isFavourite replaces one
                // group with the other rather than reusing it.
                composer.startReplaceGroup(1300337177)
                painter = t0.c_2.B(R.drawable.ic_favorite_on, 0, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1300422768)
                painter = t0.c_2.B(R.drawable.ic_favorites_off, 0, composer)
                composer.endReplaceGroup()
            }
            val iconModifier = androidx.compose.foundation.layout.b.j(Modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            composer.startReplaceGroup(148801404)
            val colors = composer.consume(LocalColors.colors)
            composer.endReplaceGroup()
            D0.a(painter, null, iconModifier, colors.yellow_FACC00.value.toLong(), composer, 432, 0)
            // with(rowScope) is needed because weight is only available on the row scope; this is
            // why rowScope's change is folded into dirty above.
            e2_2.b(
                StringResolver.resolve("label_favourites"), with(rowScope) { modifier.weight(1f) },
                0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                TextStyles.iconButtonLabel, composer, 0, 1572864, 65020
            )
        }
    }
}
