/*
 * Supplies the per-character content block for animated text: each call casts the second argument
 * to a Char and draws it as a one-character string through CasinoText with the stored TextStyle.
 */
package app.jackpot.ui

import androidx.compose.ui.text.TextStyle

import app.ui.compose.CasinoText

import app.image.Composer2

import app.coroutine.result.UnitValue


/**
 * The first and fourth arguments are not read; the second must be a Char and the third a
 * Composer2, or the casts throw.
 */
class JackpotCharacterContent(@JvmField val state: TextStyle) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        animatedContentScope: Any?,
        it: Any?,
        composer: Any?,
        int: Any?
    ): Any {
        // Renders a single animated character with the given text style
        CasinoText.text(
            (it as Char).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            state, composer as Composer2, 0, 384, 61438
        )
        return UnitValue.instance
    }
}
