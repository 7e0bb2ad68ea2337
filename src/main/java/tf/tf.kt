// Obfuscated names of kotlinx.coroutines internals (package tf), joined to the public API.
package tf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

typealias e_2 = CoroutineScope

/** The main-thread dispatcher. */
object n_2 {
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}
