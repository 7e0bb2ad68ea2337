package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The colours of the compose screens. Each is a compose Color, which Java reads as its packed
 * long value.
 */
class AppColors(
    val yellow_FACC01: Color = Color(0xFFFACC01),
    @get:JvmName("getYellow_FACC00") val yellow_FACC00: Color = Color(0xFFFACC00),
    val darkGreen: Color = Color(0xFF0E7A0D),
    val lightGreen: Color = Color(0xFF17BB00),
    val background: Color = Color(0xFF16232A),
    val blue_16232A: Color = Color(0xFF16232A),
    val blue_E5E5E5: Color = Color(0xFFE5E5E5),
    val dark_blue_80000000: Color = Color(0x80000000),
    val accent: Color = Color(0xFFFACC01),
    val divider: Color = Color(0xFF414042),
    val gradientStart: Color = Color(0xFFFACC01),
    val gradientEnd: Color = Color(0xFFF57C00),
    val modalBackground: Color = Color(0xFF262626),
    val tabBackground: Color = Color(0xFF1F2F38),
    val navigationBackground: Color = Color(0xFF0F1924),
    val placeholderBackground: Color = Color(0xFF2C3E48),
    val iconTint: Color = Color(0xFFA1ABAE),
    val selectedIconTint: Color = Color(0xFFFACC01),
    val jackpotValue: Color = Color(0xFFFACC01),
)

/** The colours that the compose screens read, provided by Theme. */
object LocalColors {
    @JvmField
    val colors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }

    @JvmField
    val local: ProvidableCompositionLocal<AppColors> = colors

    val current: AppColors
        @Composable
        @ReadOnlyComposable
        get() = colors.current

    /** Provides the app's colours to content. */
    @Composable
    fun Theme(darkTheme: Boolean, content: @Composable () -> Unit) {
        CompositionLocalProvider(colors provides AppColors(), content = content)
    }
}

object LocalColorsKt {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<AppColors> = app.theme.LocalColors.colors
}

/** The text styles of the compose screens. */
object MeridianTextStyles {
    private val white = Color(0xFFFFFFFF)
    private val yellow = Color(0xFFFACC01)
    private val grey = Color(0xFFCACACA)

    @JvmField val headlineLarge = TextStyle(color = white, fontSize = 24.sp, fontWeight = FontWeight.Bold)
    @JvmField val headlineMedium = TextStyle(color = white, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val headerTitle = TextStyle(color = white, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    @JvmField val sectionTitle = TextStyle(color = white, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    @JvmField val title = TextStyle(color = white, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    @JvmField val titleMedium = TextStyle(color = white, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    @JvmField val titleStyle = TextStyle(color = white, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    @JvmField val modalTitle = TextStyle(color = white, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    @JvmField val HEADER = TextStyle(color = white, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    @JvmField val subtitle = TextStyle(color = white, fontSize = 13.sp)
    @JvmField val body = TextStyle(color = white, fontSize = 14.sp)
    @JvmField val label = TextStyle(color = white, fontSize = 12.sp)
    @JvmField val LABEL = TextStyle(color = white, fontSize = 12.sp)
    @JvmField val labelStyle = TextStyle(color = grey, fontSize = 12.sp)
    @JvmField val valueStyle = TextStyle(color = white, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    @JvmField val captionLarge = TextStyle(color = white, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    @JvmField val captionStyle = TextStyle(color = grey, fontSize = 10.sp)
    @JvmField val captionValueStyle = TextStyle(color = white, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    @JvmField val overlineText = TextStyle(color = white, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    @JvmField val mutedText = TextStyle(color = grey, fontSize = 10.sp)
    @JvmField val hintText = TextStyle(color = grey, fontSize = 14.sp)
    @JvmField val highlightText = TextStyle(color = Color(0xFFA6CE39), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    @JvmField val light_14_100_white = TextStyle(color = white, fontSize = 14.sp, fontWeight = FontWeight.Light)
    @JvmField val buttonText = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    @JvmField val buttonLabel = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    @JvmField val playButtonLabel = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    @JvmField val gradientButtonLabel = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    @JvmField val iconButtonLabel = TextStyle(color = white, fontSize = 10.sp)
    @JvmField val bonusLabel = TextStyle(color = yellow, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    @JvmField val bonusButtonLabel = TextStyle(color = yellow, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}

typealias TextStyles = MeridianTextStyles
typealias AppTypography = MeridianTextStyles
