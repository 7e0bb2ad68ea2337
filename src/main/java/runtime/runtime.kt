// Renamed names of the Compose runtime (package runtime) that hand-written compose groups use,
// joined to the real classes and to the compiled-name joins of package O (the Composer's renamed
// members are in app/ui/compose/ComposeCalls.kt, beside their caller).
package runtime

import androidx.compose.runtime.Composer

typealias CompositionRecorder = Composer
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

/** Composer.Empty, the marker of a slot never written. */
object CompositionMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** The write of a node's composite key hash (Updater.set's int form). */
object CompositionHelpers {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Any?) = O.m_2.n(hash, composer, value, block)
}

/** Updater.set: pushes a value onto the current node through its setter. */
object NodeUpdater {
    @JvmStatic fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = O.d_2.J(composer, block, value)
}
