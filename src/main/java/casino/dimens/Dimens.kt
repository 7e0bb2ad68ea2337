package casino.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** The size of the dimension resource with this id. */
@Composable
fun Int.exp(): Dp = dimensionResource(this)
