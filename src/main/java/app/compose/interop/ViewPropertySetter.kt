/*
 * Each setter writes one value onto the holder returned by a_2.c for a layout node. Modes 0 to 5
 * cast the value straight to the update block, release block, modifier, density, lifecycle owner
 * or saved state registry owner. Any other mode maps the layout direction.
 */
package app.compose.interop

import android.view.View
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.a_2
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.compose.ui.Modifier

// Pushes one property of an interop view onto the view holder of a layout node.
class ViewPropertySetter(
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        o1: Any?,
        o2: Any?,
    ): Any? {
        // o1 must be a B0.G_2 in every mode, and a null value is accepted only by the two owner
        // setters.
        when (mode) {
            0 -> {
                a_2.c(o1 as B0.G_2).updateBlock = o2 as (View) -> Unit
            }
            1 -> {
                a_2.c(o1 as B0.G_2).releaseBlock = o2 as (View) -> Unit
            }
            2 -> {
                a_2.c(o1 as B0.G_2).modifier = o2 as Modifier
            }
            3 -> {
                a_2.c(o1 as B0.G_2).density = o2 as Density
            }
            4 -> {
                a_2.c(o1 as B0.G_2).lifecycleOwner = o2 as LifecycleOwner?
            }
            5 -> {
                a_2.c(o1 as B0.G_2).savedStateRegistryOwner = o2 as SavedStateRegistryOwner?
            }
            else -> {
                a_2
                    .c(o1 as B0.G_2)
                    .layoutDirection =
                    when ((o2 as LayoutDirection).ordinal) {
                        0 -> android.util.LayoutDirection.LTR
                        1 -> android.util.LayoutDirection.RTL
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
        }
        return Unit
    }

    /**
     * One shared instance exists per mode. LayoutDirectionSetter uses 6, which reaches the else
     * branch.
     */
    companion object {
        @JvmField
        val UpdateBlockSetter = ViewPropertySetter(0)

        @JvmField
        val ReleaseBlockSetter = ViewPropertySetter(1)

        @JvmField
        val ModifierSetter = ViewPropertySetter(2)

        @JvmField
        val DensitySetter = ViewPropertySetter(3)

        @JvmField
        val LifecycleOwnerSetter = ViewPropertySetter(4)

        @JvmField
        val SavedStateRegistryOwnerSetter = ViewPropertySetter(5)

        @JvmField
        val LayoutDirectionSetter = ViewPropertySetter(6)
    }
}
