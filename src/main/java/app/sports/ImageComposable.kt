package app.sports

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import casino.games.ImageNetwork

/** The picture at [url], cropped to [modifier]'s bounds (the game cards and promo icons). */
@Composable
fun ImageComposable(url: String?, modifier: Modifier = Modifier) = ImageNetwork(url, modifier)
