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

/**
 * One comparator for many element types. kind picks the branch and each branch casts both
 * arguments, so pairing a kind with other elements throws ClassCastException. Any unlisted kind
 * falls to the DonationUI branch.
 */
class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                // compareValues orders null before any non-null value.
                return compareValues(
                    (o1 as DefaultEditTextUI).displayOrder,
                    (o2 as DefaultEditTextUI).displayOrder
                )
            }

            1 -> {
                return compareValues(
                    (o1 as DefaultEditTextUI).displayOrder,
                    (o2 as DefaultEditTextUI).displayOrder
                )
            }

            2 -> {
                return compareValues(
                    (o1 as PriceMapItem).key,
                    (o2 as PriceMapItem).key
                )
            }

            3 -> {
                // Keys are compared as integers, so "10" sorts after "9". A non-numeric key throws
                // NumberFormatException.
                return ((o1 as Map.Entry<*, *>).key.toString().toInt()).compareTo(
                    (o2 as Map.Entry<*, *>).key.toString().toInt()
                )
            }

            4 -> {
                return compareValues(
                    (o1 as BalanceLimitsModel).order,
                    (o2 as BalanceLimitsModel).order
                )
            }

            5 -> {
                // false sorts before true, so SYSTEM items go after every other item type. A
                // stable sort keeps the original order within each group.
                return ((o1 as TicketItemPayload).itemType == "SYSTEM").compareTo(
                    (o2 as TicketItemPayload).itemType == "SYSTEM"
                )
            }

            6 -> {
                return compareValues(
                    (o1 as FenretiaAllowedCountriesUI).countriName,
                    (o2 as FenretiaAllowedCountriesUI).countriName
                )
            }

            7 -> {
                return compareValues(
                    (o1 as SportUI).eventCount,
                    (o2 as SportUI).eventCount
                )
            }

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

            10 -> {
                return compareValues(
                    (o1 as EventGameGroupHeaderModel).displayOrder,
                    (o2 as EventGameGroupHeaderModel).displayOrder
                )
            }

            11 -> {
                return (o1 as Long).compareTo(
                    o2 as Long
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

            16 -> {
                // o1 must implement Comparable, and its natural order applies.
                return (o1 as Comparable<Any?>).compareTo(
                    o2
                )
            }

            17 -> {
                return (o1 as OrderedItem).order.minus(
                    (o2 as OrderedItem).order
                )
            }

            18 -> {
                return (o1 as Method).name.compareTo(
                    (o2 as Method).name
                )
            }

            19 -> {
                return compareValues(
                    (o1 as KParameter).name,
                    (o2 as KParameter).name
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

            23 -> {
                // Only the first element is compared. An empty array throws.
                return (o1 as IntArray)[0] - (o2 as IntArray)[0]
            }

            24 -> {
                return compareValues(
                    (o1 as NavigationItemModel).itemOrder,
                    (o2 as NavigationItemModel).itemOrder
                )
            }

            25 -> {
                // Shorter arrays come first, and contents are never compared.
                return (o1 as ByteArray).size - (o2 as ByteArray).size
            }

            26 -> {
                return (o1 as Comparable<Any?>).compareTo(
                    o2
                )
            }

            27 -> {
                return (o1 as MatchDetailsUI).gTemplateId.let {
                    (it != 2661L).compareTo((o2 as MatchDetailsUI).gTemplateId != 2661L)
                }
            }

            else -> {
                return compareValues(
                    (o1 as DonationUI).positionId,
                    (o2 as DonationUI).positionId
                )
            }
        }
    }
}
