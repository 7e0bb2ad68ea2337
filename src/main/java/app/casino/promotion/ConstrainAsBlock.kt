package app.casino.promotion

import c1.*
import Dc.u_2

import H.v_2

import c1.c_2

import c1.d_2

import c1.e_2

import c1.f_2

import app.casino.promotion.dimensionOf as l_2
import app.casino.promotion.setWidth as a

/**
 * Constraint blocks for `constrainAs`, picked by [id]; [ref] is the reference the constrained item is placed against.
 */
class ConstrainAsBlock(@JvmField val ref: d_2, @JvmField val id: Int) : (c_2) -> Unit {
  /**
   * The id picks the block. Any id outside 0 to 28, negatives included, falls to the else block.
   * Ids 1 to 4 and 14 run identical steps. So do 0, 7, 8 and 22, then 5 and 21, then 10 and 13,
   * then 11, 12 and 15 to 18. Edit the whole group together.
   */
  override fun invoke(scope: c_2): Unit {
    return when(this.id) {
          0 -> {
        u_2.q(scope.e, this.ref.f)
        val top: f_2 = scope.c.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              1 -> {
        u_2.q(scope.e, this.ref.f)
        val target: d_2 = scope.c
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        Unit
      }
              2 -> {
        u_2.q(scope.e, this.ref.f)
        val target: d_2 = scope.c
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        Unit
      }
              3 -> {
        u_2.q(scope.e, this.ref.f)
        val target: d_2 = scope.c
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        Unit
      }
              4 -> {
        u_2.q(scope.e, this.ref.f)
        val target: d_2 = scope.c
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        Unit
      }
              5 -> {
        u_2.q(scope.e, this.ref.f)
        val bottom: f_2 = scope.c.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        Unit
      }
              6 -> {
        u_2.q(scope.e, this.ref.f)
        val bottom: f_2 = this.ref.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        Unit
      }
              7 -> {
        u_2.q(scope.e, this.ref.f)
        val top: f_2 = scope.c.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              8 -> {
        u_2.q(scope.e, this.ref.f)
        val top: f_2 = scope.c.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              9 -> {
        // Ids 9, 26 and 27 are the only ones that link scope.g. Here it is tied to ref.f, while 26
        // and 27 tie it to scope.c.f.
        u_2.q(scope.g, this.ref.f)
        val top: f_2 = this.ref.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              10 -> {
        u_2.q(scope.e, this.ref.d)
        val top: f_2 = this.ref.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              11 -> {
        u_2.q(scope.e, this.ref.f)
        Unit
      }
              12 -> {
        u_2.q(scope.e, this.ref.f)
        Unit
      }
              13 -> {
        u_2.q(scope.e, this.ref.d)
        val top: f_2 = this.ref.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              14 -> {
        u_2.q(scope.e, this.ref.f)
        val target: d_2 = scope.c
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        Unit
      }
              15 -> {
        u_2.q(scope.e, this.ref.f)
        Unit
      }
              16 -> {
        u_2.q(scope.e, this.ref.f)
        Unit
      }
              17 -> {
        u_2.q(scope.e, this.ref.f)
        Unit
      }
              18 -> {
        u_2.q(scope.e, this.ref.f)
        Unit
      }
              19 -> {
        u_2.q(scope.e, this.ref.f)
        // Ids 19, 20 and 28 make the same calls as 1 to 4 and 14, but link bottom before top.
        val target: d_2 = scope.c
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              20 -> {
        u_2.q(scope.e, this.ref.f)
        val target: d_2 = scope.c
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              21 -> {
        u_2.q(scope.e, this.ref.f)
        val bottom: f_2 = scope.c.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        Unit
      }
              22 -> {
        u_2.q(scope.e, this.ref.f)
        val top: f_2 = scope.c.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              23 -> {
        // Ids 23 to 27 and the else block tie scope.e to scope.c.d rather than to ref.f or ref.d.
        val left: e_2 = scope.c.d
        u_2.q(scope.e, left)
        v_2.D(scope.f, this.ref.c, 0.0F, 6)
        Unit
      }
              24 -> {
        val target: d_2 = scope.c
        val left: e_2 = target.d
        u_2.q(scope.e, left)
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        v_2.D(scope.f, this.ref.c, 0.0F, 6)
        // Only ids 24 and 25 pass l_2("spread") to scope.a. They do it after both v_2.D calls.
        scope.a(l_2("spread"))
        Unit
      }
              25 -> {
        val target: d_2 = scope.c
        val left: e_2 = target.d
        u_2.q(scope.e, left)
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        v_2.D(scope.d, this.ref.e, 0.0F, 6)
        scope.a(l_2("spread"))
        Unit
      }
              26 -> {
        // This is the only call that passes 30.0F and 4 instead of 0.0F and 6. It also runs before
        // the scope.c links, unlike every other block.
        v_2.D(scope.d, this.ref.c, 30.0F, 4)
        val target: d_2 = scope.c
        val start: e_2 = target.f
        u_2.q(scope.g, start)
        val left: e_2 = target.d
        u_2.q(scope.e, left)
        Unit
      }
              27 -> {
        val target: d_2 = scope.c
        val left: e_2 = target.d
        u_2.q(scope.e, left)
        val start: e_2 = target.f
        u_2.q(scope.g, start)
        v_2.D(scope.f, this.ref.c, 0.0F, 6)
        Unit
      }
              28 -> {
        u_2.q(scope.e, this.ref.f)
        val target: d_2 = scope.c
        val bottom: f_2 = target.c
        v_2.D(scope.d, bottom, 0.0F, 6)
        val top: f_2 = target.e
        v_2.D(scope.f, top, 0.0F, 6)
        Unit
      }
              else -> {
        // Any id outside 0 to 28 lands here. Like id 25, it ties scope.d to ref.e.
        v_2.D(scope.d, this.ref.e, 0.0F, 6)
        val left: e_2 = scope.c.d
        u_2.q(scope.e, left)
        Unit
      }
    }
  }
}
