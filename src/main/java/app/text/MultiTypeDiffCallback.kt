/*
 * A DiffUtil.ItemCallback whose comparison rules are fixed once, by the viewType given at
 * construction, and shared by every list that passes that number. areItemsTheSame tells DiffUtil
 * whether two entries are the same item, mostly by a key field such as id, uuid, placeId, iso3 or
 * transactionId. DiffUtil asks areContentsTheSame only for pairs already matched that way, to
 * decide whether the row must be redrawn. So a key test in the first method paired with a full
 * comparison in the second gives "changed" updates. A full comparison in both gives only removals
 * and insertions.
 */
package app.text

import androidx.recyclerview.widget.DiffUtil

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccountItem
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.EventPosition

/**
 * One diff callback shared by many lists. viewType picks the class both items are cast to, so an
 * item of another class throws ClassCastException. Any viewType outside 0 to 28 is treated as
 * BonusConstrainsForBonusAccountItem. T is the item type of the list it serves.
 */
class MultiTypeDiffCallback<T : Any>(private val viewType: Int) : DiffUtil.ItemCallback<T>() {
    /**
     * Cases 0, 3, 5, 6, 10, 13, 15 and 17 to 21 and the else branch compare whole objects here.
     * For them, any field difference makes DiffUtil treat the pair as a removed item plus an
     * inserted one. The matching content check then always returns true, because it repeats the
     * same equality.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        when (viewType) {
            0 -> return (oldItem as FenretiaAllowedCountriesUI) == (newItem as FenretiaAllowedCountriesUI)
            1 -> {
                val oldUi = oldItem as NotificationsUI
                val newUi = newItem as NotificationsUI
                // Status is part of identity, so a status change counts as a new item rather than
                // an update. Case 1 in areContentsTheSame repeats this exact test.
                return oldUi.id == newUi.id && oldUi.status == newUi.status
            }
            2 -> {
                val oldModel = oldItem as GeoPredictionModel
                val newModel = newItem as GeoPredictionModel
                // Example: two predictions with the same placeId but different text count as one
                // item. The full equality in case 2 of areContentsTheSame then reports a change,
                // so the row is rebound in place.
                return oldModel.placeId == newModel.placeId
            }
            3 -> return (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
            4 -> {
                val oldModel = oldItem as AllowedCountriesModel
                val newModel = newItem as AllowedCountriesModel
                // Countries are keyed by iso3, while case 4 of areContentsTheSame compares only
                // name. A row with the same iso3 and name is left as is even if other fields
                // differ.
                return oldModel.iso3 == newModel.iso3
            }
            5 -> return (oldItem as DefaultEditTextUI) == (newItem as DefaultEditTextUI)
            // Case 6 applies the same rule to AutocompleteUI as case 3.
            6 -> return (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
            7 -> {
                val oldUi = oldItem as NavigationUI
                val newUi = newItem as NavigationUI
                return oldUi.uuid == newUi.uuid
            }
            8 -> {
                val oldUi = oldItem as SportUI
                val newUi = newItem as SportUI
                // Sports are keyed by id, and case 8 of areContentsTheSame uses full equality to
                // detect changes.
                return oldUi.id == newUi.id
            }
            9 -> {
                val oldUi = oldItem as EventUI
                val newUi = newItem as EventUI
                // Case 9 keys events by uuid, and their content goes through eq at case 9 below.
                return oldUi.uuid == newUi.uuid
            }
            10 -> return (oldItem as RecommendedSelectionUI) == (newItem as RecommendedSelectionUI)
            11 -> {
                val oldUi = oldItem as CasinoPromotionProgressUI
                val newUi = newItem as CasinoPromotionProgressUI
                return oldUi.uuid == newUi.uuid
            }
            12 -> {
                val oldUi = oldItem as CasinoTransferUI
                val newUi = newItem as CasinoTransferUI
                // Transfers in cases 12 and 14 are keyed by transactionId. Any other field
                // difference then shows up through full equality in areContentsTheSame.
                return oldUi.transactionId == newUi.transactionId
            }
            13 -> return (oldItem as MyAccountRowUI) == (newItem as MyAccountRowUI)
            14 -> {
                val oldUi = oldItem as AccountTransferUI
                val newUi = newItem as AccountTransferUI
                return oldUi.transactionId == newUi.transactionId
            }
            15 -> return (oldItem as JalsaNoUI) == (newItem as JalsaNoUI)
            16 -> {
                val oldUi = oldItem as TicketItemUI
                val newUi = newItem as TicketItemUI
                return oldUi.id == newUi.id
            }
            17 -> return (oldItem as TicketUI) == (newItem as TicketUI)
            18 -> return (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            19 -> return (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            20 -> return (oldItem as JalveDorCombinationsUI) == (newItem as JalveDorCombinationsUI)
            21 -> return (oldItem as GalveBexSelectionsUI) == (newItem as GalveBexSelectionsUI)
            22 -> {
                val oldUi = oldItem as GalveBexModelUI
                val newUi = newItem as GalveBexModelUI
                // GalveBexModelUI exposes its key through the id() function rather than a
                // property.
                return oldUi.id() == newUi.id()
            }
            23 -> {
                val oldUi = oldItem as GalveBexResultsUI
                val newUi = newItem as GalveBexResultsUI
                return oldUi.eventId == newUi.eventId
            }
            24 -> {
                val oldPosition = oldItem as EventPosition
                val newPosition = newItem as EventPosition
                // Event positions are keyed by name alone, so two positions with the same name are
                // matched and then compared in full.
                return oldPosition.name == newPosition.name
            }
            25 -> {
                val oldUi = oldItem as LorvaNorCardUI
                val newUi = newItem as LorvaNorCardUI
                return oldUi.referenceUuid == newUi.referenceUuid
            }
            26 -> {
                val oldUi = oldItem as EventUI
                val newUi = newItem as EventUI
                // checkOddChange on the new item, given the old one, runs before the uuid
                // comparison. It therefore runs for every pair DiffUtil compares under view type
                // 26, including pairs whose uuids differ. Its result does not affect the returned
                // value.
                newUi.checkOddChange(oldUi)
                return oldUi.uuid == newUi.uuid
            }
            27 -> {
                val oldRequest = oldItem as PellaDexRequest
                val newRequest = newItem as PellaDexRequest
                return oldRequest.id == newRequest.id
            }
            28 -> {
                val oldUi = oldItem as PaymentMethodUI
                val newUi = newItem as PaymentMethodUI
                // Payment methods are keyed by id, and case 28 of areContentsTheSame uses full
                // equality.
                return oldUi.id == newUi.id
            }
            else -> return (oldItem as BonusConstrainsForBonusAccountItem) == (newItem as BonusConstrainsForBonusAccountItem)
        }
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true for the same pair. Returning
     * false makes the adapter rebind that position instead of removing and inserting it.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        when (viewType) {
            0 -> return (oldItem as FenretiaAllowedCountriesUI) == (newItem as FenretiaAllowedCountriesUI)
            1 -> {
                val oldUi = oldItem as NotificationsUI
                val newUi = newItem as NotificationsUI
                return oldUi.id == newUi.id && oldUi.status == newUi.status
            }
            // Predictions matched by placeId are redrawn when any field compared by equals
            // differs.
            2 -> return (oldItem as GeoPredictionModel) == (newItem as GeoPredictionModel)
            3 -> return (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
            4 -> {
                val oldModel = oldItem as AllowedCountriesModel
                val newModel = newItem as AllowedCountriesModel
                // Only name decides whether a matched country row is redrawn.
                return oldModel.name == newModel.name
            }
            5 -> return (oldItem as DefaultEditTextUI) == (newItem as DefaultEditTextUI)
            6 -> return (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
            // NavigationUI, EventUI, CasinoPromotionProgressUI, TicketItemUI and
            // GalveBexModelUI compare content through eq instead of ==.
            7 -> return (oldItem as NavigationUI).eq(newItem as NavigationUI)
            // For sports matched by id, full equality decides redraw.
            8 -> return (oldItem as SportUI) == (newItem as SportUI)
            9 -> return (oldItem as EventUI).eq(newItem as EventUI)
            10 -> return (oldItem as RecommendedSelectionUI) == (newItem as RecommendedSelectionUI)
            11 -> return (oldItem as CasinoPromotionProgressUI).eq(newItem as CasinoPromotionProgressUI)
            12 -> return (oldItem as CasinoTransferUI) == (newItem as CasinoTransferUI)
            13 -> return (oldItem as MyAccountRowUI) == (newItem as MyAccountRowUI)
            14 -> return (oldItem as AccountTransferUI) == (newItem as AccountTransferUI)
            15 -> return (oldItem as JalsaNoUI) == (newItem as JalsaNoUI)
            16 -> return (oldItem as TicketItemUI).eq(newItem as TicketItemUI)
            17 -> return (oldItem as TicketUI) == (newItem as TicketUI)
            18 -> return (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            19 -> return (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            20 -> return (oldItem as JalveDorCombinationsUI) == (newItem as JalveDorCombinationsUI)
            21 -> return (oldItem as GalveBexSelectionsUI) == (newItem as GalveBexSelectionsUI)
            22 -> return (oldItem as GalveBexModelUI).eq(newItem as GalveBexModelUI)
            23 -> return (oldItem as GalveBexResultsUI) == (newItem as GalveBexResultsUI)
            // For positions matched by name, full equality decides redraw.
            24 -> return (oldItem as EventPosition) == (newItem as EventPosition)
            25 -> return (oldItem as LorvaNorCardUI) == (newItem as LorvaNorCardUI)
            // Case 26 shares the eq content rule of case 9 and differs only in the checkOddChange
            // step of areItemsTheSame.
            26 -> return (oldItem as EventUI).eq(newItem as EventUI)
            27 -> return (oldItem as PellaDexRequest) == (newItem as PellaDexRequest)
            // Payment methods matched by id are redrawn when any field compared by equals differs.
            28 -> return (oldItem as PaymentMethodUI) == (newItem as PaymentMethodUI)
            else -> return (oldItem as BonusConstrainsForBonusAccountItem) == (newItem as BonusConstrainsForBonusAccountItem)
        }
    }
}
