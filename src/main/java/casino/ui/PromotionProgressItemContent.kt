@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package casino.ui

import O.runComposable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI

/**
 * The content of a promotion progress item inside the ConstraintLayout that ProgressContent lays
 * out: the promotion's name, its end, bonus amount and released funds, the rollover progress of an
 * active promotion, and the quit / play-for-cash buttons. [kind] 1 is the only content.
 */
class PromotionProgressItemContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val ui: CasinoPromotionProgressItemUI,
    private val onQuitClick: () -> Unit,
    private val onPlayForCasheClick: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable { Content() }
    }

    @Composable
    private fun Content() {
        // Composing the content again measures the layout again.
        contentTracker.value = Unit
        val previousHelpers = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (title, validUntil, bonus, released, progress, buttons) = createRefs()
            val white = Color.White
            Text(
                text = ui.promotionName.orEmpty().uppercase(),
                color = white,
                modifier = Modifier.constrainAs(title) { top.linkTo(parent.top) }.padding(start = 20.dp, top = 12.dp),
            )
            Text(
                text = stringResource(R.string.promotion_valid_until) + " " + ui.getPromotionValidUntilTime(),
                color = white,
                modifier = Modifier.constrainAs(validUntil) { top.linkTo(title.bottom) }.padding(start = 20.dp, top = 4.dp),
            )
            Text(
                text = stringResource(R.string.bonus_amount) + " " + ui.formatBonusAmountIsPossible() + " " +
                    (ui.currency?.alphabeticCode ?: ""),
                color = white,
                modifier = Modifier.constrainAs(bonus) { top.linkTo(validUntil.bottom) }.padding(start = 20.dp, top = 4.dp),
            )
            Text(
                text = ui.formatParticipationReleasedFundsIfPossible() + " " + ui.showShowCurrency(),
                color = white,
                modifier = Modifier.constrainAs(released) {
                    top.linkTo(bonus.top)
                    end.linkTo(parent.end)
                }.padding(end = 20.dp, top = 4.dp),
            )
            if (ui.shouldShowPromotionProgressBar()) {
                LinearProgressIndicator(
                    progress = ((ui.roundPercentageIfPossible() ?: 0.0) / 100.0).toFloat(),
                    modifier = Modifier.constrainAs(progress) { top.linkTo(bonus.bottom) }
                        .fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                )
            }
            Row(
                modifier = Modifier.constrainAs(buttons) {
                    top.linkTo(if (ui.shouldShowPromotionProgressBar()) progress.bottom else bonus.bottom)
                }.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            ) {
                OutlinedButton(onClick = onQuitClick) {
                    GameButtonContent.QUIT_GAME.invoke(this, currentComposer, 0)
                }
                Button(onClick = onPlayForCasheClick, modifier = Modifier.padding(start = 12.dp)) {
                    GameButtonContent.PLAY_FOR_CASH.invoke(this, currentComposer, 0)
                }
            }
        }
        if (scope.helpersHashCode != previousHelpers) {
            onHelpersChanged()
        }
    }
}
