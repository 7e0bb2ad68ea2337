// Compiled names in androidx.core.view: I_2 holds ViewCompat's calls, S_2 its view map.
package androidx.core.view

import android.view.View
import java.util.WeakHashMap

object I_2 {
    /** ViewCompat.getZ. */
    @JvmStatic fun h(view: View): Float = ViewCompat.getZ(view)

    /** ViewCompat.setOnApplyWindowInsetsListener. */
    @JvmStatic fun m(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

/** The view map ViewCompat keeps; reading it first loads ViewCompat. */
object S_2 {
    @JvmField val a: WeakHashMap<View, Any?> = WeakHashMap()
}
