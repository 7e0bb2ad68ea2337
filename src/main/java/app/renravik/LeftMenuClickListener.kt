package app.renravik

import android.view.View
import app.base.BaseActivity2
import app.casino.limits.AppConfigHolder
import app.chat.ChatDefaults
import app.outcome.SuccessState
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.core.modelui.LeftMenuChatUI
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import callbacks.EventCallback
import common.ChatLauncher

/**
 * The left menu's rows and header buttons; [kind] picks the row:
 * 0 register, 10 login, 4 the player's picture (my account), 9 the guest's picture (login): the
 * matching menu item is sent to the menu's listener;
 * 1, 2 promotions and 3 help: the configured page opens in the web dialog;
 * 5 settings: the settings screen opens, and the languages picked there come back as menu events;
 * 6 chat: the assistant chat opens with the player's data; 8 the web chat: its page opens in the web dialog; 7 Viber: the Viber bot opens in the browser.
 * The menu closes after each of them.
 */
class LeftMenuClickListener(val dialog: HelpAndPromoDialog, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = dialog.activity
        when (kind) {
            0 -> dialog.menuEventListener?.invoke(LeftMenuEvent.MenuItemClicked(1001))
            1, 2 -> dialog.showHtmlUrlDialog(dialog.helpAndPromoUI?.promoUrl)
            3 -> dialog.showHtmlUrlDialog(dialog.helpAndPromoUI?.helpUrl)
            4 -> dialog.menuEventListener?.invoke(LeftMenuEvent.MenuItemClicked(1018))
            5 -> (activity as? BaseActivity2)?.mNavigationController?.showSettings(
                EventCallback { event -> dialog.menuEventListener?.invoke(event as LeftMenuEvent) }
            )
            6 -> {
                val chatConfig = ChatDefaults.config
                val app = chatConfig.second as MeridianApp?
                if (activity != null && app != null) {
                    val userData = dialog.promoViewModel.getOracleChatUser()
                    (chatConfig.first as ChatLauncher?)?.openChat(activity, app, userData, false)
                }
            }
            8 -> ((dialog.configViewModel.liveChat.value as? SuccessState<*>)?.data as? LeftMenuChatUI.SFChatUI)
                ?.let { dialog.showHtmlUrlDialog(it.url) }
            7 -> AppConfigHolder.initialConfig?.viberBotUrl?.let { url -> activity?.openLinkInBrowser(url) }
            else -> dialog.menuEventListener?.invoke(LeftMenuEvent.MenuItemClicked(1004))
        }
        HelpAndPromoDialog.closeLeftMenu(dialog)
    }
}
