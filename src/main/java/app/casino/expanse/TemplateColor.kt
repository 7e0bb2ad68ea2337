package app.casino.expanse

import androidx.compose.ui.graphics.Color

/** The colour of an Expanse jackpot template (jackpot.ui.templateColor, as a Color). */
fun templateColor(templateId: Int): Color = Color(jackpot.ui.templateColor(templateId).toULong())
