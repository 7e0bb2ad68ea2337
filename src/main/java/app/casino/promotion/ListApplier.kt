/*
 * Wraps a call to state.e so it can be passed around as a one-argument function over a placement
 * scope. The Measurer, the list and the id are captured at construction, and invoke forwards the
 * scope it receives together with the list. All twenty when branches, else included, make the
 * identical call, so id never changes the outcome and any integer is accepted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.casino.promotion

import androidx.constraintlayout.compose.Measurer as m_2

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.layout.Placeable.PlacementScope as N_2

/**
 * Hands the receiver and the captured list to [state]; every id does the same.
 */
class ListApplier(@JvmField val state: m_2, @JvmField val items: List<*>, @JvmField val id: Int) : Lambda<Unit>(1), (N_2) -> Unit {
  /**
   * Lambda<Unit>(1) declares arity one, matching this single-parameter invoke. The list goes to
   * state.e exactly as captured, with no check here, so an empty list or one changed after
   * construction reaches it as is.
   */
  override fun invoke(node: N_2): Unit {
    return when(this.id) {
          0 -> {
        this.state.e(node, this.items)
        Unit
      }
              1 -> {
        this.state.e(node, this.items)
        Unit
      }
              2 -> {
        this.state.e(node, this.items)
        Unit
      }
              3 -> {
        this.state.e(node, this.items)
        Unit
      }
              4 -> {
        this.state.e(node, this.items)
        Unit
      }
              5 -> {
        this.state.e(node, this.items)
        Unit
      }
              6 -> {
        this.state.e(node, this.items)
        Unit
      }
              7 -> {
        this.state.e(node, this.items)
        Unit
      }
              8 -> {
        this.state.e(node, this.items)
        Unit
      }
              9 -> {
        this.state.e(node, this.items)
        Unit
      }
              10 -> {
        this.state.e(node, this.items)
        Unit
      }
              11 -> {
        this.state.e(node, this.items)
        Unit
      }
              12 -> {
        this.state.e(node, this.items)
        Unit
      }
              13 -> {
        this.state.e(node, this.items)
        Unit
      }
              14 -> {
        this.state.e(node, this.items)
        Unit
      }
              15 -> {
        this.state.e(node, this.items)
        Unit
      }
              16 -> {
        this.state.e(node, this.items)
        Unit
      }
              17 -> {
        this.state.e(node, this.items)
        Unit
      }
              18 -> {
        this.state.e(node, this.items)
        Unit
      }
              else -> {
        this.state.e(node, this.items)
        Unit
      }
    }
  }
}
