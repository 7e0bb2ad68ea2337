// Library-internal branches of SortComparator.compare (executor priorities, RecyclerView and
// view-ordering internals, sort keys of library entries), moved here unchanged. Not built.
package registration

import android.view.View
import androidx.core.view.I_2
import androidx.core.view.S_2
import androidx.recyclerview.widget.E_2
import androidx.recyclerview.widget.s_2
import app.factory.CashOutViewModelFactory
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketItemPayload
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.PriceMapItem
import entries.NamedEntry
import executor.PriorityTask
import indexing.IndexedItem
import ordering.OrderedItem
import scoring.ScoredItem
import sorting.SortableEntry
import java.lang.reflect.Method
import kotlin.reflect.KParameter

internal fun sortComparatorLibraryBranches(kind: Int, o1: Any?, o2: Any?): Int {
        when (kind) {
            8 -> {
                val r1 = o1 as Runnable?
                val r2 = o2 as Runnable?

                if (r1 == null && r2 == null) return 0
                // Null runnables sort before every task.
                if (r1 == null) return -1
                if (r2 == null) return 1

                // Every non-null element must be a PriorityTask.
                val handler1 = (r1 as PriorityTask).priority
                val handler2 = (r2 as PriorityTask).priority

                // Higher priority first
                return if (handler1 < handler2) 1
                else if (handler1 == handler2) 0
                else -1
            }

            9 -> {
                return compareValues(
                    (o1 as SortableEntry).sortKey,
                    (o2 as SortableEntry).sortKey
                )
            }

            12 -> {
                // The arguments are swapped, so a higher score sorts first.
                return (o2 as ScoredItem).score.compareTo(
                    (o1 as ScoredItem).score
                )
            }

            13 -> {
                return (o1 as s_2).a.minus(
                    (o2 as s_2).a
                )
            }

            14 -> {
                val first = o1 as E_2
                val second = o2 as E_2
                var result: Int

                // Order is non-null d first, then a true, then larger b. Remaining ties go to
                // smaller c.
                result = when {
                    (first.d == null) != (second.d == null) -> if (first.d == null) 1 else -1
                    first.a != second.a -> if (!first.a) 1 else -1
                    else -> second.b - first.b
                }

                if (result == 0) {
                    result = first.c - second.c
                }
                return result
            }

            15 -> {
                // Uses name when displayName is null and ignores case.
                return (o1 as NamedEntry).let { first ->
                    ((o2 as NamedEntry).let { second ->
                        (first.displayName ?: first.name).compareTo(second.displayName ?: second.name, true)
                    })
                }
            }

            17 -> {
                return (o1 as OrderedItem).order.minus(
                    (o2 as OrderedItem).order
                )
            }

            20 -> {
                // The shared function must return a Number. A fractional result is truncated by
                // toInt.
                return (CashOutViewModelFactory.comparison.invoke(o1, o2) as Number).toInt()
            }

            21 -> {
                return (o1 as IndexedItem).index.minus(
                    (o2 as IndexedItem).index
                )
            }

            22 -> {
                val e = S_2.a
                val aY = I_2.h(o1 as View)
                val bY = I_2.h(o2 as View)
                // Views with the larger I_2.h value come first.
                return if (aY > bY) {
                    -1
                } else if (aY < bY) {
                    1
                } else {
                    0
                }
            }

        }
        return 0
}
