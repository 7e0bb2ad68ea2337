/*
 * Supplies a DiffUtil item callback for RecyclerView list adapters, where the type chosen at
 * construction fixes which model class both compared items are cast to. areItemsTheSame decides
 * whether two entries are the same row: it compares by uuid, group name or id, or by full equality
 * for some types. areContentsTheSame decides whether that row must be rebound, using eq or ==. For
 * types 3 and 4, the identity check also calls checkOddChange on the new item with the old one, so
 * that call runs each time DiffUtil pairs those rows. An item of another class in the list fails
 * its cast.
 */
package app.event.list

import androidx.recyclerview.widget.DiffUtil
import be.evvaria.meridianbet.core.modelui.EventHeaderResult
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI

/**
 * The type picks the model class that both items are cast to. One callback instance assumes a list
 * of that single class. Any unknown type falls through to WelbeViaCardUI.
 */
class EventDiffCallback(
    val type: Int
) : DiffUtil.ItemCallback<Any>() {

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already matched, so it only
     * decides whether the matched row is rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> {
                val old = oldItem as EventUI
                val new = newItem as EventUI
                old.eq(new)
            }

            1 -> {
                val old = oldItem as EventHeaderResult
                val new = newItem as EventHeaderResult
                old == new
            }

            2 -> {
                val old = oldItem as GroupGameHeaderModelUI
                val new = newItem as GroupGameHeaderModelUI
                old.eq(new)
            }

            3 -> {
                val old = oldItem as MatchDetailsUI
                val new = newItem as MatchDetailsUI
                old.eq(new)
            }

            // Type 4 is handled exactly like type 3, both here and in areItemsTheSame.
            4 -> {
                val old = oldItem as MatchDetailsUI
                val new = newItem as MatchDetailsUI
                old.eq(new)
            }

            5 -> {
                val old = oldItem as String
                val new = newItem as String
                old == new
            }

            else -> {
                val old = oldItem as WelbeViaCardUI
                val new = newItem as WelbeViaCardUI
                old == new
            }
        }
    }

    /**
     * The key chosen here decides whether DiffUtil treats a pair as a move or update rather than a
     * removal plus insertion.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> {
                val old = oldItem as EventUI
                val new = newItem as EventUI
                old.uuid == new.uuid
            }

            1 -> {
                val old = oldItem as EventHeaderResult
                val new = newItem as EventHeaderResult
                // Identity is full equality here, so a header result whose values change counts as
                // a removed and an inserted item rather than an updated one.
                old == new
            }

            2 -> {
                val old = oldItem as GroupGameHeaderModelUI
                val new = newItem as GroupGameHeaderModelUI
                old.groupName == new.groupName
            }

            3 -> {
                val old = oldItem as MatchDetailsUI
                val new = newItem as MatchDetailsUI
                // This runs before the uuid comparison, so it is called for every old and new pair
                // DiffUtil tries, including pairs with different uuids.
                new.checkOddChange(old)
                old.uuid == new.uuid
            }

            4 -> {
                val old = oldItem as MatchDetailsUI
                val new = newItem as MatchDetailsUI
                new.checkOddChange(old)
                old.uuid == new.uuid
            }

            5 -> {
                val old = oldItem as String
                val new = newItem as String
                // Plain strings have no separate key, so any text change shows as a remove plus an
                // insert.
                old == new
            }

            else -> {
                val old = oldItem as WelbeViaCardUI
                val new = newItem as WelbeViaCardUI
                // The else branch takes every type outside 0 to 5, matching by id only.
                old.id == new.id
            }
        }
    }
}
