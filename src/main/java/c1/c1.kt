// Obfuscated names of constraintlayout-compose (package c1), joined to the real classes. The
// one-letter extension properties are the compiled names of the anchors.
package c1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

typealias c_2 = ConstrainScope
typealias d_2 = ConstrainedLayoutReference
typealias e_2 = ConstraintLayoutBaseScope.HorizontalAnchor
typealias f_2 = ConstraintLayoutBaseScope.VerticalAnchor
typealias k_2 = ConstraintSet

/** ConstrainScope: c is parent, d start, e top, f end, g bottom. */
val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.d: VerticalAnchorable get() = start
val ConstrainScope.e: HorizontalAnchorable get() = top
val ConstrainScope.f: VerticalAnchorable get() = end
val ConstrainScope.g: HorizontalAnchorable get() = bottom

/** ConstrainedLayoutReference: c is start, d top, e end, f bottom. */
val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.VerticalAnchor get() = start
val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.VerticalAnchor get() = end
val ConstrainedLayoutReference.f: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom
