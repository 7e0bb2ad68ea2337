/*
 * A zero-argument function returning the dialog it was built with; every kind value yields that
 * same dialog.
 */
package app.payments.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(val fragment: PaymentDetailsDialog, val kind: Int) : Lambda<PaymentDetailsDialog>(0), Function0<PaymentDetailsDialog> {

    override fun invoke(): PaymentDetailsDialog {
        return when (kind) {
            0 -> fragment
            else -> fragment
        }
    }
}
