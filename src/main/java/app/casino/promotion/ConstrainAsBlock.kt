/*
 * Applies one of twenty-nine numbered layout recipes, or a fallback, to the ConstrainScope passed
 * to invoke, picked by the integer id fixed at construction. Each recipe reads anchors from ref or
 * from scope.parent. It links the scope's top or bottom through linkTo and hands start or end
 * pairs to v_2.D. The instance holds only ref and id, so one object can be reused for every call.
 * Many ids repeat the same recipe in separate blocks, so editing one id's block never changes
 * another id that merely looks the same.
 */
package app.casino.promotion

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

import H.v_2

import app.casino.promotion.dimensionOf as l_2
import app.casino.promotion.setWidth as a

/**
 * Constraint blocks for `constrainAs`, picked by [id]; [ref] is the reference the constrained item is placed against.
 */
class ConstrainAsBlock(@JvmField val ref: ConstrainedLayoutReference, @JvmField val id: Int) : (ConstrainScope) -> Unit {
  /**
   * Most blocks make a vertical link first and then the horizontal pairs. When a block needs two
   * or more edges of scope.parent, it reads the parent once into target; a block needing one edge
   * reads it directly.
   */
  override fun invoke(scope: ConstrainScope): Unit {
    return when(this.id) {
          // Ids 0, 7, 8 and 22 make the same two calls: top under ref.bottom, and scope.end paired
          // with the parent's end, with start left unset. Editing id 7 therefore leaves id 22 as
          // it was, even though they match.
          0 -> {
        scope.top.linkTo(this.ref.bottom)
        val end: VerticalAnchor = scope.parent.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              // Ids 1 to 4 and 14 repeat this sequence exactly: top under ref.bottom, then end and
              // start each paired with the matching parent edge, end first.
              1 -> {
        scope.top.linkTo(this.ref.bottom)
        val target: ConstrainedLayoutReference = scope.parent
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        Unit
      }
              2 -> {
        scope.top.linkTo(this.ref.bottom)
        val target: ConstrainedLayoutReference = scope.parent
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        Unit
      }
              3 -> {
        scope.top.linkTo(this.ref.bottom)
        val target: ConstrainedLayoutReference = scope.parent
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        Unit
      }
              4 -> {
        scope.top.linkTo(this.ref.bottom)
        val target: ConstrainedLayoutReference = scope.parent
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        Unit
      }
              // Ids 5 and 21 match: top under ref.bottom, and only scope.start is paired, with the
              // parent's start.
              5 -> {
        scope.top.linkTo(this.ref.bottom)
        val start: VerticalAnchor = scope.parent.start
        v_2.D(scope.start, start, 0.0F, 6)
        Unit
      }
              // Id 6 is the one block that pairs scope.start with ref.start at 0.0F; id 26 pairs
              // the same two anchors at 30.0F.
              6 -> {
        scope.top.linkTo(this.ref.bottom)
        val start: VerticalAnchor = this.ref.start
        v_2.D(scope.start, start, 0.0F, 6)
        Unit
      }
              7 -> {
        scope.top.linkTo(this.ref.bottom)
        val end: VerticalAnchor = scope.parent.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              8 -> {
        scope.top.linkTo(this.ref.bottom)
        val end: VerticalAnchor = scope.parent.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              9 -> {
        // Ids 9, 26 and 27 are the only ones that link scope.bottom. Here it is tied to ref.bottom, while 26
        // and 27 tie it to scope.parent.bottom.
        scope.bottom.linkTo(this.ref.bottom)
        // Id 9 is the only id below 23 with no scope.top link, so its vertical placement comes
        // from the bottom link alone.
        val end: VerticalAnchor = this.ref.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              // Ids 10 and 13 are identical and are the only ones that link scope.top to ref.top
              // instead of ref.bottom; both then pair scope.end with ref.end.
              10 -> {
        scope.top.linkTo(this.ref.top)
        val end: VerticalAnchor = this.ref.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              // Ids 11, 12 and 15 to 18 make a single call, top under ref.bottom, and leave every
              // horizontal anchor unset.
              11 -> {
        scope.top.linkTo(this.ref.bottom)
        Unit
      }
              12 -> {
        scope.top.linkTo(this.ref.bottom)
        Unit
      }
              13 -> {
        scope.top.linkTo(this.ref.top)
        val end: VerticalAnchor = this.ref.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              14 -> {
        scope.top.linkTo(this.ref.bottom)
        val target: ConstrainedLayoutReference = scope.parent
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        Unit
      }
              15 -> {
        scope.top.linkTo(this.ref.bottom)
        Unit
      }
              16 -> {
        scope.top.linkTo(this.ref.bottom)
        Unit
      }
              17 -> {
        scope.top.linkTo(this.ref.bottom)
        Unit
      }
              18 -> {
        scope.top.linkTo(this.ref.bottom)
        Unit
      }
              19 -> {
        scope.top.linkTo(this.ref.bottom)
        // Ids 19, 20 and 28 make the same calls as 1 to 4 and 14, but link start before end.
        val target: ConstrainedLayoutReference = scope.parent
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              20 -> {
        scope.top.linkTo(this.ref.bottom)
        val target: ConstrainedLayoutReference = scope.parent
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              21 -> {
        scope.top.linkTo(this.ref.bottom)
        val start: VerticalAnchor = scope.parent.start
        v_2.D(scope.start, start, 0.0F, 6)
        Unit
      }
              22 -> {
        scope.top.linkTo(this.ref.bottom)
        val end: VerticalAnchor = scope.parent.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              23 -> {
        // Ids 23 to 27 and the else block tie scope.top to scope.parent.top rather than to ref.bottom or ref.top.
        val top: HorizontalAnchor = scope.parent.top
        scope.top.linkTo(top)
        // Id 23 sets no start anchor; its only horizontal call pairs scope.end with ref.start.
        v_2.D(scope.end, this.ref.start, 0.0F, 6)
        Unit
      }
              24 -> {
        val target: ConstrainedLayoutReference = scope.parent
        val top: HorizontalAnchor = target.top
        scope.top.linkTo(top)
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        v_2.D(scope.end, this.ref.start, 0.0F, 6)
        // Only ids 24 and 25 pass l_2("spread") to a on scope, and they do it after both
        // horizontal pairs. Id 25 mirrors 24: it uses the parent's end and ref.end where 24 uses
        // the parent's start and ref.start.
        scope.a(l_2("spread"))
        Unit
      }
              25 -> {
        val target: ConstrainedLayoutReference = scope.parent
        val top: HorizontalAnchor = target.top
        scope.top.linkTo(top)
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        v_2.D(scope.start, this.ref.end, 0.0F, 6)
        scope.a(l_2("spread"))
        Unit
      }
              26 -> {
        // This is the only call that passes 30.0F and 4 instead of 0.0F and 6. It also runs before
        // the scope.parent links, unlike every other block.
        v_2.D(scope.start, this.ref.start, 30.0F, 4)
        val target: ConstrainedLayoutReference = scope.parent
        val bottom: HorizontalAnchor = target.bottom
        // Ids 26 and 27 both link top and bottom to the parent, in opposite order.
        scope.bottom.linkTo(bottom)
        val top: HorizontalAnchor = target.top
        scope.top.linkTo(top)
        Unit
      }
              27 -> {
        val target: ConstrainedLayoutReference = scope.parent
        val top: HorizontalAnchor = target.top
        scope.top.linkTo(top)
        val bottom: HorizontalAnchor = target.bottom
        scope.bottom.linkTo(bottom)
        // Here scope.end pairs with ref.start at 0.0F and 6, where id 26 pairs scope.start with
        // ref.start at 30.0F and 4.
        v_2.D(scope.end, this.ref.start, 0.0F, 6)
        Unit
      }
              28 -> {
        scope.top.linkTo(this.ref.bottom)
        val target: ConstrainedLayoutReference = scope.parent
        val start: VerticalAnchor = target.start
        v_2.D(scope.start, start, 0.0F, 6)
        val end: VerticalAnchor = target.end
        v_2.D(scope.end, end, 0.0F, 6)
        Unit
      }
              else -> {
        // Any id outside 0 to 28 lands here. Like id 25, it ties scope.start to ref.end.
        v_2.D(scope.start, this.ref.end, 0.0F, 6)
        // An id of 29 or -1 lands here. This block makes its v_2.D call before reading the
        // parent's top, the reverse of ids 23, 24, 25 and 27.
        val top: HorizontalAnchor = scope.parent.top
        scope.top.linkTo(top)
        Unit
      }
    }
  }
}
