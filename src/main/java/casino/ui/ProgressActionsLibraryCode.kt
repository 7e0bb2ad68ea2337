// Branch of ProgressActions.invoke that nothing in the app builds (no `ProgressActions(1, ...)`):
// the coroutine library's own step of CombinedContext (collecting a context's elements into an
// array), merged here under obfuscated names. Moved here unchanged. Not built.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package casino.ui

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.K_2

internal fun ProgressActions.invokeUnbuiltKinds(input: Any?, value: Any?) {
		when (kind) {
			// Argument roles are fixed by position, and each cast throws ClassCastException on a
			// mismatched type.
			1 -> CombinedContext.b(
				primary as Array<CoroutineContext>,
				secondary as K_2,
				input as Unit,
				value as CoroutineContext.Element
			)
		}
}
