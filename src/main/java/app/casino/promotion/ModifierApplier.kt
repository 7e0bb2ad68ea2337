/*
 * Adapts o_2.a into a one-argument function over a SemanticsPropertyReceiver. A Measurer is
 * captured at construction and passed along with each receiver that invoke gets. Id selects a when
 * branch, but all twenty branches, else included, make the identical call, so two instances
 * differing only in id behave the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.casino.promotion

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as j_2

import androidx.constraintlayout.compose.Measurer as m_2

import app.casino.promotion.DesignInfo as o_2

import kotlin.jvm.internal.Lambda

/**
 * Passes the receiver together with [state] to [o_2.a]; every id does the same.
 */
class ModifierApplier(@JvmField val state: m_2, @JvmField val id: Int) : Lambda<Unit>(1), (j_2) -> Unit {
  /**
   * The argument order is receiver first, then state. o_2.a is reached once per invoke, and invoke
   * returns Unit rather than anything from o_2.a. Lambda<Unit>(1) records arity one for this
   * function type.
   */
  override fun invoke(receiver: j_2): Unit {
    return when(this.id) {
          0 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              1 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              2 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              3 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              4 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              5 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              6 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              7 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              8 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              9 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              10 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              11 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              12 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              13 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              14 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              15 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              16 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              17 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              18 -> {
        o_2.a(receiver, this.state)
        Unit
      }
              else -> {
        o_2.a(receiver, this.state)
        Unit
      }
    }
  }
}
