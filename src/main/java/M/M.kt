// Obfuscated names of Compose Material (package M), joined to the real composables. Each object
// takes the compiled form of the call (explicit composer, changed flags and a mask of the
// parameters left at their defaults) and calls the real composable with the same arguments.
package M

import O.runComposable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** A Color passed in its packed form. */
internal fun color(packed: Long) = Color(packed.toULong())

/** A TextUnit passed in its packed form: the type in bits 32-39, the value's float bits below. */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

private fun overflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** Text. */
object e2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.runComposable {
        Text(
            text,
            if (defaults.bit(1) || modifier == null) Modifier else modifier,
            if (defaults.bit(2)) Color.Unspecified else color(color),
            if (defaults.bit(3)) TextUnit.Unspecified else textUnit(fontSize),
            if (defaults.bit(4)) null else fontStyle,
            if (defaults.bit(5)) null else fontWeight,
            if (defaults.bit(6)) null else fontFamily,
            if (defaults.bit(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            if (defaults.bit(8)) null else textDecoration,
            if (defaults.bit(9)) null else textAlign,
            if (defaults.bit(10)) TextUnit.Unspecified else textUnit(lineHeight),
            if (defaults.bit(11)) TextOverflow.Clip else overflow(overflow),
            if (defaults.bit(12)) true else softWrap,
            if (defaults.bit(13)) Int.MAX_VALUE else maxLines,
            if (defaults.bit(14)) 1 else minLines,
            if (defaults.bit(15) || onTextLayout == null) ({}) else onTextLayout,
            if (defaults.bit(16) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** Icon. */
object D0 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            val m = if (defaults.bit(2) || modifier == null) Modifier else modifier
            if (defaults.bit(3)) Icon(painter, contentDescription, m) else Icon(painter, contentDescription, m, color(tint))
        }
}

/** ButtonDefaults.buttonColors. */
object C_2 {
    @JvmStatic
    fun a(backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors {
        var colors: ButtonColors? = null
        composer.runComposable {
            val background = if (defaults.bit(0)) MaterialTheme.colors.primary else color(backgroundColor)
            colors = if (defaults.bit(1)) ButtonDefaults.buttonColors(backgroundColor = background)
            else ButtonDefaults.buttonColors(backgroundColor = background, contentColor = color(contentColor))
        }
        return colors!!
    }
}

/** Button (a) and Divider (b). */
object V_2 {
    @JvmStatic
    fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        @Suppress("UNCHECKED_CAST")
        val rowContent = content as (RowScope, Composer, Int) -> Unit
        Button(
            onClick,
            if (defaults.bit(1) || modifier == null) Modifier else modifier,
            if (defaults.bit(2)) true else enabled,
            interactionSource,
            if (defaults.bit(4)) ButtonDefaults.elevation() else elevation,
            if (defaults.bit(5) || shape == null) MaterialTheme.shapes.small else shape,
            if (defaults.bit(6)) null else border,
            if (defaults.bit(7) || colors == null) ButtonDefaults.buttonColors() else colors,
            if (defaults.bit(8) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        ) { rowContent(this, currentComposer, 1) }
    }

    @JvmStatic
    fun b(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Divider(
                if (defaults.bit(0) || modifier == null) Modifier else modifier,
                if (defaults.bit(1)) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else color(color),
                if (defaults.bit(2)) Dp(1f) else Dp(thickness),
                if (defaults.bit(3)) Dp(0f) else Dp(startIndent),
            )
        }
}

/** BottomNavigationItem, in its compiled form (two changed-flag words, no defaults left). */
object B_2 {
    @JvmStatic
    fun c(
        rowScope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, interactionSource: MutableInteractionSource?, selectedContentColor: Long,
        unselectedContentColor: Long, composer: Composer, changed: Int, changed1: Int,
    ) = composer.runComposable {
        @Suppress("UNCHECKED_CAST")
        with(rowScope) {
            BottomNavigationItem(
                selected,
                onClick,
                icon as @androidx.compose.runtime.Composable () -> Unit,
                modifier ?: Modifier,
                enabled,
                label as (@androidx.compose.runtime.Composable () -> Unit)?,
                alwaysShowLabel,
                interactionSource,
                color(selectedContentColor),
                color(unselectedContentColor),
            )
        }
    }
}
