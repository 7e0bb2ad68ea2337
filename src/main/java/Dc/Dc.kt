// Obfuscated helper of constraintlayout-compose (package Dc): linkTo of a horizontal anchor.
package Dc

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

object u_2 {
    @JvmStatic fun q(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)
}
