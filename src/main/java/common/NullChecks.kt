package common

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.config.StringResolver
import app.theme.MeridianTextStyles
import be.evvaria.meridianbet.common.R

/** The favourites list's clear button (CasinoComposables): a tap runs onClear. */
object NullChecks {
    @JvmStatic
    @Composable
    fun render(onClear: () -> Any?) {
        val context = LocalContext.current
        TextButton(onClick = { onClear() }) {
            Text(StringResolver.resolve(R.string.label_clear, context), style = MeridianTextStyles.body)
        }
    }
}
