/*
 * One Comparator serves many element types. kind picks which type both arguments are cast to and
 * which field is compared, so an argument of another type throws ClassCastException. Many branches
 * compare one field with compareValues, which places nulls before non-null values. Others compare
 * booleans (false before true), integer-parsed keys, names, first elements or sizes. Any kind
 * without its own branch falls to the DonationUI branch.
 */
package registration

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
import java.lang.reflect.Method
import kotlin.reflect.KParameter

/**
 * kind is fixed at construction, so each instance applies a single ordering.
 */
class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            // Kinds 0 and 1 both give ascending displayOrder; DocumentSelectorView uses 0.
            0 -> {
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

            // Keys are parsed as Int, so "10" sorts after "9", unlike string order; a key whose
            // text is not an integer throws NumberFormatException.
            3 -> {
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
                // For a SYSTEM item against another, true.compareTo(false) gives 1, so SYSTEM
                // items go last and a stable sort keeps each group's order.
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

            10 -> {
                return compareValues(
                    (o1 as EventGameGroupHeaderModel).displayOrder,
                    (o2 as EventGameGroupHeaderModel).displayOrder
                )
            }

            11 -> {
                // Both arguments must be Long; a null fails the cast.
                return (o1 as Long).compareTo(
                    o2 as Long
                )
            }

            16 -> {
                // This uses natural ordering, the same as kind 26; a null o1 fails the cast.
                return (o1 as Comparable<Any?>).compareTo(
                    o2
                )
            }

            18 -> {
                // Only method names are compared, so overloads compare as equal.
                return (o1 as Method).name.compareTo(
                    (o2 as Method).name
                )
            }

            19 -> {
                // KParameter.name is null for instance and receiver parameters, and compareValues
                // sorts those first.
                return compareValues(
                    (o1 as KParameter).name,
                    (o2 as KParameter).name
                )
            }

            23 -> {
                // Only index 0 is compared, so an empty array throws
                // ArrayIndexOutOfBoundsException.
                return (o1 as IntArray)[0] - (o2 as IntArray)[0]
            }

            24 -> {
                return compareValues(
                    (o1 as NavigationItemModel).itemOrder,
                    (o2 as NavigationItemModel).itemOrder
                )
            }

            25 -> {
                // Shorter arrays sort first; contents are not compared.
                return (o1 as ByteArray).size - (o2 as ByteArray).size
            }

            26 -> {
                return (o1 as Comparable<Any?>).compareTo(
                    o2
                )
            }

            27 -> {
                // An item whose gTemplateId equals the constant yields false and so sorts before
                // all others.
                return (o1 as MatchDetailsUI).gTemplateId.let {
                    (it != 2661L).compareTo((o2 as MatchDetailsUI).gTemplateId != 2661L)
                }
            }

            else -> {
                // This branch takes every kind not listed above, treating both arguments as
                // DonationUI ordered by positionId.
                return compareValues(
                    (o1 as DonationUI).positionId,
                    (o2 as DonationUI).positionId
                )
            }
        }
    }
}
