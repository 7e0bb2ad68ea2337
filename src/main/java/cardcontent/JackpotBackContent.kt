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
            val label = TextStyle(color = Color(0xFFB0BEC5), fontSize = 11.sp, textAlign = TextAlign.Center)
            val date = TextStyle(color = Color.White, fontSize = 11.sp)
            val amount = TextStyle(brush = templateGradient(expanseJackpotUI.templateId), fontWeight = FontWeight.Bold, fontSize = 13.sp)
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
            Text(
                snackBar.invoke(R.string.largest_jackpot) as String,
                Modifier.constrainAs(largestLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(divider.start)
                }.padding(top = 17.dp),
                style = label,
            )
            Text(
                expanseJackpotUI.largestWinDate,
                Modifier.constrainAs(largestDate) { centerHorizontallyTo(largestLabel); top.linkTo(largestLabel.bottom) },
                style = date,
            )
            Text(
                expanseJackpotUI.largestAmount,
                Modifier.constrainAs(largestAmount) { centerHorizontallyTo(largestLabel); top.linkTo(largestDate.bottom) },
                style = amount,
            )
            Text(
                snackBar.invoke(R.string.latest_jackpot) as String,
                Modifier.constrainAs(latestLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(divider.end)
                    end.linkTo(parent.end)
                }.padding(top = 17.dp),
                style = label,
            )
            Text(
                expanseJackpotUI.latestWinDate,
                Modifier.constrainAs(latestDate) { centerHorizontallyTo(latestLabel); top.linkTo(latestLabel.bottom) },
                style = date,
            )
            Text(
                expanseJackpotUI.latestWin,
                Modifier.constrainAs(latestAmount) { centerHorizontallyTo(latestLabel); top.linkTo(latestDate.bottom) },
                style = amount,
            )
        }
        if (scope.helpersHashCode != previousHelpers) {
            onConstraintsChanged()
        }
    }
}
