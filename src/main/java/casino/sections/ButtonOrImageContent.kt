/*
 * Serves two composable lambda bodies, chosen by mode. Mode 0 is row content that shows content as
 * uppercase text in the button label style. Any other mode is async image content that draws the
 * image only once the painter is in neither the Loading nor the Error state. The type of content
 * therefore depends on mode: a String for 0 and a MutableState<Boolean> otherwise, and the wrong
 * type fails with a ClassCastException.
 */
package casino.sections

import coil.compose.SubcomposeAsyncImageScope
import coil.compose.AsyncImagePainter
import O.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.theme.MeridianTextStyles as AppTextStyles
import androidx.compose.foundation.layout.RowScope

class ButtonOrImageContent(
    @JvmField val content: Any?,
    @JvmField val mode: Int,
) : Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // uppercase() uses the invariant locale, so the label does not change with the
                    // device language.
                    val text = (content as String).uppercase()
                    M.e2_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTextStyles.buttonLabel,
                        composer, 0, 0, 65534,
                    )
                }

                return Unit
            }
            else -> {
                val imageScope = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()

                // Without caller bits for the scope, 4 marks a changed scope and 2 an unchanged
                // one; a caller value of 0x10 with an unchanged scope becomes 0x12, which then
                // skips.
                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.changed(imageScope)) 4 else 2
                }
                if ((changed and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painterState = imageScope.painter.state
                    val hidden = painterState is AsyncImagePainter.State.Loading
                    val visible = content as MutableState<Boolean>
                    // The image content is shown only outside the two hidden painter states
                    if (!hidden && painterState !is AsyncImagePainter.State.Error) {
                        // The flag is written on every run that is not skipped, so whoever reads
                        // it sees whether the image is currently shown.
                        visible.value = true
                        O7.q_2.f(
                            imageScope, null, null, null, null, null, 0.0F, null, composer, changed and 0xe
                        )
                    } else {
                        visible.value = false
                    }
                }
                return Unit
            }
        }
    }
}
