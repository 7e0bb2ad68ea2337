package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.AppColors
import app.theme.LocalColors

/** The composition locals of the app's theme, as the casino screens read them. */
object ThemeLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<AppColors> = LocalColors.colors

    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> = LocalColors.colors
}
