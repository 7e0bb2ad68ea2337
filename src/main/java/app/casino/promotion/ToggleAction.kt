/*
 * Builds a no-argument action that inverts a boolean held in a Compose MutableState and then
 * writes true to holder.g on a ConstraintSet. Both targets are captured at construction. Id
 * selects among twenty when branches, and every one of them runs the same two writes. Each call
 * reads the current value fresh, so two calls in a row bring exists back to its starting value
 * while g stays true.
 */
package app.casino.promotion


import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

import kotlin.jvm.internal.Lambda

/**
 * Flips the boolean held in [exists] and marks [holder] as changed; every id does the same.
 */
class ToggleAction(@JvmField val exists: MutableState<Boolean?>, @JvmField val holder: ConstraintSet, @JvmField val id: Int) : Lambda<Unit>(0), () -> Unit {
  /**
   * Lambda<Unit>(0) gives arity zero, matching this invoke with no parameters.
   */
  override fun invoke(): Unit {
    return when(this.id) {
          0 -> {
        // The value from getValue is cast to Boolean before it is negated. If exists holds null,
        // the cast throws, so neither exists nor holder.g is written. Example: false becomes true,
        // and a second call sets it back to false.
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        // This runs after the state write. This class only ever writes true to g, so a value
        // cleared elsewhere is set again on the next invoke.
        this.holder.g = true
        Unit
      }
              1 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              2 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              3 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              4 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              5 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              6 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              7 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              8 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              9 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              10 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              11 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              12 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              13 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              14 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              15 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              16 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              17 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              18 -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
              else -> {
        this.exists.setValue(!(this.exists.getValue() as Boolean))
        this.holder.g = true
        Unit
      }
    }
  }
}
