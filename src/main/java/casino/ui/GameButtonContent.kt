package casino.ui

import O.*
import M.e2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.config.StringResolver
import app.theme.MeridianTextStyles
import androidx.compose.foundation.layout.RowScope

/** Button label content: [variant] 0 shows "quit_game", any other value shows "play_for_cash". */
class GameButtonContent(private val variant: Int) : (RowScope, Composer, Int) -> Unit {
	override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
		// Nothing is emitted when the flags under mask 0x11 equal 16 and composer.skipping is true.
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		// Only variant 0 passes a modifier and the overline style. Both labels are upper-cased
		// after translation.
		if (variant == 0) {
			e2_2.b(
				StringResolver.translate("quit_game").uppercase(),
				androidx.compose.foundation.layout.b.h(Modifier, 30f, 0.0f, 2),
				0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				MeridianTextStyles.overlineText,
				composer,
				48, 1572864, 65532
			)
		} else {
			e2_2.b(
				StringResolver.translate("play_for_cash").uppercase(),
				null,
				0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				MeridianTextStyles.buttonText,
				composer,
				0, 1572864, 65534
			)
		}
	}

	/**
	 * Shared instances. Any non-zero variant behaves like PLAY_FOR_CASH.
	 */
	companion object {
		@JvmField
		val QUIT_GAME = GameButtonContent(0)

		@JvmField
		val PLAY_FOR_CASH = GameButtonContent(1)
	}
}
