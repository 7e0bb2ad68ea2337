/*
 * Holds shared Compose constraint and drawing lambdas for the casino sections.
 */
package casino.sections

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.constraintlayout.compose.ConstrainScope
import android.graphics.Color as AndroidColor

object CasinoDecorations {
    val CONSTRAINT_INSTANCE: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    /**
     * Draws the content first, then a black overlay that fades to transparent over the outer fifth
     * of each side. On a 400 px width, the first and last 80 px shade to black at the edges.
     */
    val GRADIENT_INSTANCE: ContentDrawScope.() -> Unit = {
        drawContent()
        drawRect(
            brush = androidx.compose.ui.graphics.Brush.horizontalGradient(*
                arrayOf(
                    0f to Color(AndroidColor.parseColor("#000000")),
                    .2f to Color.Transparent,
                    .8f to Color.Transparent,
                    1f to Color(AndroidColor.parseColor("#000000"))
                )
            )
        )
    }
}
