@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cardcontent

import O.runComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.text.EventDispatcher
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import jackpot.ui.templateGradient

/**
 * The back of an Expanse jackpot card inside the ConstraintLayout that jackpotCard lays out: the
 * largest and the latest win of the template (label, date, amount), split by a divider. The labels
 * are string resources that [snackBar] resolves. [kind] 2 is the only content.
 */
class JackpotBackContent(
    private val contentTracker: MutableState<*>,
    private val scope: ConstraintLayoutScope,
    private val onConstraintsChanged: () -> Unit,
    private val expanseJackpotUI: ExpanseJackpotUI,
    private val snackBar: EventDispatcher,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable { Content() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Composing the content again measures the layout again.
        (contentTracker as MutableState<Unit>).value = Unit
        val previousHelpers = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (divider, largestLabel, largestDate, largestAmount, latestLabel, latestDate, latestAmount) = createRefs()
            Box(
                Modifier
                    .constrainAs(divider) {
                        centerHorizontallyTo(parent)
                        top.linkTo(parent.top, 12.dp)
                        bottom.linkTo(parent.bottom, 12.dp)
                        height = Dimension.fillToConstraints
                    }
                    .width(1.dp)
                    .background(Color(0x66FFFFFF)),
            )
            WinColumn(R.string.largest_jackpot, expanseJackpotUI.largestWinDate, expanseJackpotUI.largestAmount, largestLabel, largestDate, largestAmount) {
                start.linkTo(parent.start)
                end.linkTo(divider.start)
            }
            WinColumn(R.string.latest_jackpot, expanseJackpotUI.latestWinDate, expanseJackpotUI.latestWin, latestLabel, latestDate, latestAmount) {
                start.linkTo(divider.end)
                end.linkTo(parent.end)
            }
        }
        if (scope.helpersHashCode != previousHelpers) {
            onConstraintsChanged()
        }
    }

    /** One win of the back: its label over its date over its amount, placed across by [across]. */
    @Composable
    private fun ConstraintLayoutScope.WinColumn(
        labelId: Int,
        winDate: String,
        winAmount: String,
        labelRef: ConstrainedLayoutReference,
        dateRef: ConstrainedLayoutReference,
        amountRef: ConstrainedLayoutReference,
        across: ConstrainScope.() -> Unit,
    ) {
        Text(
            snackBar.invoke(labelId) as String,
            Modifier.constrainAs(labelRef) {
                top.linkTo(parent.top)
                across()
            }.padding(top = 17.dp),
            style = TextStyle(color = Color(0xFFB0BEC5), fontSize = 11.sp, textAlign = TextAlign.Center),
        )
        Text(
            winDate,
            Modifier.constrainAs(dateRef) { centerHorizontallyTo(labelRef); top.linkTo(labelRef.bottom) },
            style = TextStyle(color = Color.White, fontSize = 11.sp),
        )
        Text(
            winAmount,
            Modifier.constrainAs(amountRef) { centerHorizontallyTo(labelRef); top.linkTo(dateRef.bottom) },
            style = TextStyle(brush = templateGradient(expanseJackpotUI.templateId), fontWeight = FontWeight.Bold, fontSize = 13.sp),
        )
    }
}
