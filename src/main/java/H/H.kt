// Obfuscated helper of constraintlayout-compose (package H): linkTo of a vertical anchor, in its
// compiled form with a mask of defaulted parameters (bit 1 margin, bit 2 gone margin).
package H

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

object v_2 {
    @JvmStatic
    fun D(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin))
}
