/*
 * Tells DiffUtil, for many lists sharing this single class, whether two items are the same entry
 * and whether their shown contents match. The viewType given at construction picks one branch in
 * each method. That branch casts both items to one model type, so a list holding any other type
 * fails with ClassCastException while it is diffed. Most branches identify items by an id-like
 * field and compare contents with equals or the model's eq method. View types with no branch of
 * their own, such as 29, fall through to RegionUI.
 */
package app.donation

import androidx.recyclerview.widget.DiffUtil

import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccountItem
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI

// One callback for many lists; viewType selects which model type is compared.
class ItemDiffCallback(val viewType: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * DiffUtil asks this first, and only pairs found to be the same entry are passed to
     * areContentsTheSame. A false result makes the item count as removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            // View type 0 is the one DonationAdapter passes.
            0 -> (oldItem as DonationUI).id == (newItem as DonationUI).id
            // View type 1 is DonatorsAdapter's, so its loading row, also a DonatorsUI, is matched
            // by id like any donator.
            1 -> (oldItem as DonatorsUI).id == (newItem as DonatorsUI).id
            2 -> (oldItem as BraraTroUI).braraTroId == (newItem as BraraTroUI).braraTroId
            3 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
            4 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            // Types 5, 6, 8 and 12 use full equality for identity, so any change to such an item
            // shows as a removal plus an insertion, not an update.
            5 -> (oldItem as HomeCasinoCategoryUI) == (newItem as HomeCasinoCategoryUI)
            6 -> (oldItem as HomeCasinoGameUI) == (newItem as HomeCasinoGameUI)
            // The same eq check decides both identity and contents for TopSportsUI.
            7 -> (oldItem as TopSportsUI).eq(newItem as TopSportsUI)
            8 -> (oldItem as KenoBallUI) == (newItem as KenoBallUI)
            9 -> (oldItem as LanguageUI).language == (newItem as LanguageUI).language
            // Type 10 compares exactly as type 3, by uuid.
            10 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
            // Strings are compared by value, so two equal strings in one list count as the same
            // entry.
            11 -> oldItem as String == newItem as String
            12 -> (oldItem as BottomBarItemUI) == (newItem as BottomBarItemUI)
            // Type 13 matches type 4.
            13 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            14 -> (oldItem as SportUI).id == (newItem as SportUI).id
            // One entry per weekday: two periods for the same dayOfWeek are treated as one item.
            15 -> (oldItem as LimitAvailabilityPeriodUI).dayOfWeek == (newItem as LimitAvailabilityPeriodUI).dayOfWeek
            16 -> (oldItem as ExclusionLimitUI).id == (newItem as ExclusionLimitUI).id
            17 -> (oldItem as ChooseTimeUI).id == (newItem as ChooseTimeUI).id
            18 -> (oldItem as LiveSportFilterUI).id == (newItem as LiveSportFilterUI).id
            19 -> (oldItem as ChooseUserAccountUI).uuid == (newItem as ChooseUserAccountUI).uuid
            // Numbers are truncated to Int first, so 2 and 2.7 match because 2.7.toInt() gives 2.
            // Likewise, an Int 5 matches a Long 5.
            20 -> (oldItem as Number).toInt() == (newItem as Number).toInt()
            21 -> (oldItem as SolroLixResultUI).id == (newItem as SolroLixResultUI).id
            22 -> (oldItem as BetShopUI).betShopId == (newItem as BetShopUI).betShopId
            23 -> (oldItem as BankAccountUI).bankAccountId == (newItem as BankAccountUI).bankAccountId
            // Type 24 repeats type 23.
            24 -> (oldItem as BankAccountUI).bankAccountId == (newItem as BankAccountUI).bankAccountId
            25 -> (oldItem as BankConfigItemUI).id == (newItem as BankConfigItemUI).id
            26 -> (oldItem as MonriCardUI).panToken == (newItem as MonriCardUI).panToken
            // Type 27 repeats type 26; cards are identified by panToken.
            27 -> (oldItem as MonriCardUI).panToken == (newItem as MonriCardUI).panToken
            28 -> (oldItem as SelectionUI).id == (newItem as SelectionUI).id
            // Saved LorvaNor cards are identified by their reference id.
            30 -> (oldItem as LorvaNorCardUI).referenceUuid == (newItem as LorvaNorCardUI).referenceUuid
            // Constraints are identified by title, so two with equal titles count as one entry.
            31 -> (oldItem as BonusConstrainsForBonusAccountItem).title == (newItem as BonusConstrainsForBonusAccountItem).title

            else -> (oldItem as RegionUI).id == (newItem as RegionUI).id
        }
    }

    /**
     * Asked only for pairs that areItemsTheSame accepted; false makes DiffUtil rebind that
     * position.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            0 -> (oldItem as DonationUI) == (newItem as DonationUI)
            1 -> (oldItem as DonatorsUI) == (newItem as DonatorsUI)
            // Types 2, 3, 4, 7, 10, 13 and 21 delegate the contents check to the model's own eq
            // method.
            2 -> (oldItem as BraraTroUI).eq(newItem as BraraTroUI)
            3 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
            4 -> (oldItem as EventUI).eq(newItem as EventUI)
            5 -> (oldItem as HomeCasinoCategoryUI) == (newItem as HomeCasinoCategoryUI)
            6 -> (oldItem as HomeCasinoGameUI) == (newItem as HomeCasinoGameUI)
            7 -> (oldItem as TopSportsUI).eq(newItem as TopSportsUI)
            8 -> (oldItem as KenoBallUI) == (newItem as KenoBallUI)
            // Only language is compared, so a change to any other LanguageUI field doesn't rebind
            // the row.
            9 -> (oldItem as LanguageUI).language == (newItem as LanguageUI).language
            10 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
            11 -> oldItem as String == newItem as String
            12 -> (oldItem as BottomBarItemUI) == (newItem as BottomBarItemUI)
            13 -> (oldItem as EventUI).eq(newItem as EventUI)
            14 -> (oldItem as SportUI) == (newItem as SportUI)
            15 -> (oldItem as LimitAvailabilityPeriodUI) == (newItem as LimitAvailabilityPeriodUI)
            16 -> (oldItem as ExclusionLimitUI) == (newItem as ExclusionLimitUI)
            17 -> (oldItem as ChooseTimeUI) == (newItem as ChooseTimeUI)
            18 -> (oldItem as LiveSportFilterUI) == (newItem as LiveSportFilterUI)
            19 -> (oldItem as ChooseUserAccountUI) == (newItem as ChooseUserAccountUI)
            // This is the same truncating Int comparison as for identity, so for type 20 a matched
            // pair always counts as unchanged.
            20 -> (oldItem as Number).toInt() == (newItem as Number).toInt()
            21 -> (oldItem as SolroLixResultUI).eq(newItem as SolroLixResultUI)
            22 -> (oldItem as BetShopUI) == (newItem as BetShopUI)
            23 -> (oldItem as BankAccountUI) == (newItem as BankAccountUI)
            24 -> (oldItem as BankAccountUI) == (newItem as BankAccountUI)
            25 -> (oldItem as BankConfigItemUI) == (newItem as BankConfigItemUI)
            26 -> (oldItem as MonriCardUI) == (newItem as MonriCardUI)
            27 -> (oldItem as MonriCardUI) == (newItem as MonriCardUI)
            28 -> (oldItem as SelectionUI) == (newItem as SelectionUI)
            // Contents compare the whole card with equals.
            30 -> (oldItem as LorvaNorCardUI) == (newItem as LorvaNorCardUI)
            31 -> (oldItem as BonusConstrainsForBonusAccountItem) == (newItem as BonusConstrainsForBonusAccountItem)

            else -> (oldItem as RegionUI) == (newItem as RegionUI)
        }
    }
}
