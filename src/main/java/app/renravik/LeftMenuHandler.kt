package app.renravik

import app.base.BaseActivity2
import adapters.NavigationAdapter
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.HelpAndPromoUI
import be.evvaria.meridianbet.core.modelui.LeftMenuChatUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

/**
 * What the left menu (HelpAndPromoDialog) does with its view models' results and its list's events;
 * [kind] picks the job:
 * 0 a row of the menu list was picked: the event goes to the menu's listener;
 * 1 the menu is loading (LeftMenuViewModel.liveLoading): the activity's progress shows meanwhile;
 * 2 the menu's rows arrived (liveEvents): they fill the menu list;
 * 3 the player's account arrived (MainViewModel.myAccountState): the guest or the player's header
 *   shows, with the balance;
 * 4 the help and promotion links arrived (liveSettings): the help and promotion rows open them;
 * 5 the support chat was picked (liveChat): its row shows;
 * 6 the balance button was tapped: the deposit opens and the menu closes.
 */
class LeftMenuHandler(val dialog: HelpAndPromoDialog, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> dialog.menuEventListener?.invoke(value as LeftMenuEvent)
            1 -> (dialog.activity as? BaseActivity2)?.showProgress(value == true)
            2 -> (dialog.binding?.menuList?.adapter as NavigationAdapter?)
                ?.submitList(value as List<NavigationUI>?)
            3 -> {
                val account = value as MyAccountUI?
                dialog.setLoggedInState(account == null)
                if (account != null) {
                    dialog.binding!!.userHeader.balanceButton.setBalance(
                        account.balances?.getDisplayBalance(account.isBalanceHidden).toString()
                    )
                }
            }
            4 -> dialog.helpAndPromoUI = value as HelpAndPromoUI?
            5 -> {
                // The assistant's row or the web chat's row, whichever chat the configuration picks.
                ViewUtils.setVisible(dialog.binding!!.chatLayout, value is LeftMenuChatUI.OracleChatUI)
                ViewUtils.setVisible(dialog.binding!!.chatLayoutAlt, value is LeftMenuChatUI.SFChatUI)
            }
            else -> {
                dialog.menuEventListener?.invoke(LeftMenuEvent.MenuItemClicked(1002))
                HelpAndPromoDialog.closeLeftMenu(dialog)
            }
        }
    }
}
