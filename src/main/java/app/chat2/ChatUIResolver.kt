/*
 * Picks which chat entry the left menu shows, as a suspend function value. Oracle chat is returned
 * when enabled in config and a channel id URL is configured; otherwise a chat URL is requested
 * from the view model. A usable URL gives the SF chat and anything else gives no chat.
 */
package app.chat2

import app.casino.limits.AppConfigHolder
import app.outcome.ResultState
import app.outcome.SuccessState
import app.session2.SalesForceChatViewModel
import app.casino.limits.AppConfigHolder as CasinoConfigHolder
import be.evvaria.meridianbet.core.modelui.LeftMenuChatUI
import be.evvaria.meridianbet.core.modelui.MeridianConfig

class ChatUIResolver(
    private val viewModel: SalesForceChatViewModel
) : suspend () -> ResultState<LeftMenuChatUI> {

    override suspend operator fun invoke(): ResultState<LeftMenuChatUI> {
        // A missing config is not reported as a failed ResultState but thrown, so callers see an
        // exception.
        val appConfig: MeridianConfig = AppConfigHolder.config
            ?: throw RuntimeException("Configuration fail!")

        return if (appConfig.enableChatOracle == true &&
            CasinoConfigHolder.initialConfig?.odaChannelIdURL != null
        ) {
            ResultState(LeftMenuChatUI.OracleChatUI)
        } else {
            // Any non-success result, or success with null data, leaves url null, which counts the
            // same as an empty URL.
            val url = (viewModel.buildChatUrl() as? SuccessState<String>)?.data
            if (url.isNullOrEmpty()) {
                ResultState(LeftMenuChatUI.NoChatUI)
            } else {
                ResultState(LeftMenuChatUI.SFChatUI(url))
            }
        }
    }
}
