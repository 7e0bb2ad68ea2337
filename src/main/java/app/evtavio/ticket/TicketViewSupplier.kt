/*
 * Returns the owning dialog fragment whatever the index, acting as a supplier of that fragment.
 */
package app.evtavio.ticket

import kotlin.jvm.internal.u_2

class TicketViewSupplier(
    private val owner: TicketDialogFragment,
    private val index: Int
) : u_2(0), Function0<Any?> {

    override operator fun invoke(): Any =
        when (index) {
            0 -> owner
            1 -> owner
            2 -> owner
            else -> owner
        }
}
