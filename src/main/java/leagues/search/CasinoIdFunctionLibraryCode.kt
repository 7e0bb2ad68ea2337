// Library-internal branches of CasinoIdFunction (kinds 1 and 2): the coroutine context's own
// fold/plus helpers (kotlin.coroutines internals under obfuscated names), which nothing in the app
// creates (no CasinoIdFunction is built with kind 1 or 2). Moved here unchanged. Not built.
package leagues.search

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext

fun casinoIdFunctionLibraryBranch(kind: Int, p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> return CombinedContext.a(p1 as String, p2 as CoroutineContext.Element)
            2 -> return CoroutineContext.DefaultImpls.a(p1 as CoroutineContext, p2 as CoroutineContext.Element)
        }
        return null
}
