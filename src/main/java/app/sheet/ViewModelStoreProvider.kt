/*
 * Produces a value chosen by caseIndex from the wrapped source. Most cases yield a
 * ViewModelStoreOwner, either by casting source directly, as for the payment and card dialogs, or
 * by invoking another supplier and casting its result. Case 12 returns an array, case 13 returns
 * Unit, and the default case returns whatever Bf.b yields. A source of the wrong type for its case
 * throws ClassCastException.
 */
package app.sheet

import B0.G_2
import androidx.lifecycle.ViewModelStoreOwner
import app.payments.dialog.PaymentDialog
import app.payments.ui2.DeletePaymentMethodDialog
import app.welbevia.DeleteVivaCardDialog
import app.evtavio.ticket.OwnerFragmentSupplier
import app.evtavio.ticket.ProviderHolder
import app.evtavio.ticket.TicketViewSupplier
import z0.W_2

// Each case is a separate producer, selected by caseIndex
class ViewModelStoreProvider(
    private val source: Any,
    private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // Cases 0 to 7 take the fragment from ViewModelOwnerGetter; the cast succeeds only
                // if it implements ViewModelStoreOwner.
                return (source as ViewModelOwnerGetter).invoke() as ViewModelStoreOwner
            }
            1 -> {
                return (source as ViewModelOwnerGetter).invoke() as ViewModelStoreOwner
            }
            2 -> {
                return (source as ViewModelOwnerGetter).invoke() as ViewModelStoreOwner
            }
            3 -> {
                return (source as ViewModelOwnerGetter).invoke() as ViewModelStoreOwner
            }
            4 -> {
                return (source as ViewModelOwnerGetter).invoke() as ViewModelStoreOwner
            }
            5 -> {
                return (source as ViewModelOwnerGetter).invoke() as ViewModelStoreOwner
            }
            6 -> {
                return (source as ViewModelOwnerGetter).invoke() as ViewModelStoreOwner
            }
            7 -> {
                return (source as ViewModelOwnerGetter).invoke() as ViewModelStoreOwner
            }
            8 -> {
                // The dialog itself serves as the owner.
                return source as DeletePaymentMethodDialog
            }
            9 -> {
                // Chains through another ViewModelStoreProvider, whose own caseIndex decides the
                // result.
                return (source as ViewModelStoreProvider).invoke() as ViewModelStoreOwner
            }
            10 -> {
                return source as PaymentDialog
            }
            11 -> {
                return (source as ViewModelStoreProvider).invoke() as ViewModelStoreOwner
            }
            12 -> {
                val holder = source as ye.d_2
                // Takes the values of the map that Tb.c_2.s returns and, for each one, keeps the
                // non-null result of resolver.d.a. Null results are skipped, so the array can be
                // shorter than the map.
                val parts = (Tb.c_2.s(holder.c.n, ye.p_2.r[0]) as Map<*, *>).values
                val scopes = ArrayList<Te.n_2>()
                for (part in parts as Iterable<qe.b>) {
                    val resolver = holder.b_3.d as xe.a_2
                    val scope = resolver.d.a(holder.c, part)
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                // The collected list goes through if_.a_2.j before being copied into an array of
                // Te.n_2.
                return (if_.a_2.j(scopes) as Collection<Te.n_2>).toTypedArray()
            }
            13 -> {
                val state = (source as W_2).a()
                val node = state.d
                val current = (node.p() as Q.b).d.f
                // This branch runs only when state.q differs from the value read from the node.
                // Every entry in state.i then gets its d flag set to true, and G_2.T runs unless
                // node.A.d is already set.
                if (state.q != current) {
                    val iterator = state.i.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as z0.t_2).d = true
                    }
                    if (!node.A.d) {
                        G_2.T(node, false, 7)
                    }
                }
                // This case returns Unit rather than an owner.
                return Unit
            }
            14 -> {
                // Cases 14 and 15 invoke OwnerFragmentSupplier, 16 to 20 invoke ProviderHolder,
                // and 21 to 24 invoke TicketViewSupplier; each result is cast to
                // ViewModelStoreOwner.
                return (source as OwnerFragmentSupplier).invoke() as ViewModelStoreOwner
            }
            15 -> {
                return (source as OwnerFragmentSupplier).invoke() as ViewModelStoreOwner
            }
            16 -> {
                return (source as ProviderHolder).invoke() as ViewModelStoreOwner
            }
            17 -> {
                return (source as ProviderHolder).invoke() as ViewModelStoreOwner
            }
            18 -> {
                return (source as ProviderHolder).invoke() as ViewModelStoreOwner
            }
            19 -> {
                return (source as ProviderHolder).invoke() as ViewModelStoreOwner
            }
            20 -> {
                return (source as ProviderHolder).invoke() as ViewModelStoreOwner
            }
            21 -> {
                return (source as TicketViewSupplier).invoke() as ViewModelStoreOwner
            }
            22 -> {
                return (source as TicketViewSupplier).invoke() as ViewModelStoreOwner
            }
            23 -> {
                return (source as TicketViewSupplier).invoke() as ViewModelStoreOwner
            }
            24 -> {
                return (source as TicketViewSupplier).invoke() as ViewModelStoreOwner
            }
            25 -> {
                // The card dialog itself serves as the owner.
                return source as DeleteVivaCardDialog
            }
            26 -> {
                return (source as ViewModelStoreProvider).invoke() as ViewModelStoreOwner
            }
            else -> {
                val serializer = source as zf.c_2
                // Any other index builds a descriptor named kotlinx.serialization.Polymorphic from
                // Bf.c_2.i, an empty Bf.f_2 array and r.d_2(serializer, 24). It then passes that
                // descriptor with serializer.a to Bf.b.
                val descriptor = fa.b.h(
                    "kotlinx.serialization.Polymorphic",
                    Bf.c_2.i, arrayOf<Bf.f_2>(), r.d_2(serializer, 24),
                )
                return Bf.b(descriptor, serializer.a)
            }
        }
    }
}
