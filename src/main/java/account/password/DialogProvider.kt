/*
 * Zero-argument function returning the owning ResetPasswordDialog; case 0 and every other index
 * give the same object.
 */
package account.password

import kotlin.jvm.internal.Lambda

class DialogProvider(val owner: ResetPasswordDialog, val caseIndex: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {

        return when (caseIndex) {
            0 -> {
                owner
            }
            else -> owner
        }
    }
}
