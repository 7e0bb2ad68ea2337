// Library-internal branch of RegistrationAction.invoke (the kotlin.time clock's read of its
// reading), moved here unchanged. Not built.
package registration

import kotlin.time.AbstractLongTimeSource

internal fun registrationActionLibraryBranch(target: Any, kind: Int): Any? {
        when (kind) {
            22 -> {
                return AbstractLongTimeSource.a(target as AbstractLongTimeSource)
            }

        }
        return Unit
}
