package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.MeridianTextStyles

/** The colours of the casino lobby's pages and section headers. */
class CasinoColors(
    val colorBackground: Color = Color(0xFF16232A),
    val colorWhite: Color = Color(0xFFFFFFFF),
    val colorDivider: Color = Color(0xFF414042),
)

object LocalCasinoColors {
    @JvmField
    val local: ProvidableCompositionLocal<CasinoColors> = staticCompositionLocalOf { CasinoColors() }

    val current: CasinoColors
        @Composable
        @ReadOnlyComposable
        get() = local.current
}

/** The style of a casino section's title. */
val sectionTitleStyle: TextStyle = MeridianTextStyles.sectionTitle
