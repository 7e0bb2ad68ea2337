// The rollover dialog's own pieces (package promotion): its buttons' labels, their click blocks and
// the header's constraints.
package promotion

import M.e2_2
import O.*
import androidx.compose.runtime.Composer
import app.config.StringResolver
import app.theme.MeridianTextStyles
import androidx.compose.foundation.layout.RowScope

/** The header sits at the top of the dialog, across its width (app.casino.limits.ParentConstraints). */
object EmptyConstraints {
    @JvmField val INSTANCE = app.casino.limits.ParentConstraints
}

/** A button's click: runs the dialog's callback (kind 0 the outline button's, 1 the filled one's). */
class ClickLambda(private val callback: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

/** The labels of the rollover dialog's buttons: variant 0 the outline button ("close"), 1 the filled one ("play_now"). */
class ButtonContents(private val variant: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        e2_2.b(
            StringResolver.translate(if (variant == 0) "close" else "play_now").uppercase(), null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            MeridianTextStyles.buttonText, composer, 0, 1572864, 65534
        )
    }

    companion object {
        @JvmField val OUTLINE_CONTENT = ButtonContents(0)
        @JvmField val FILLED_CONTENT = ButtonContents(1)
    }
}
