package be.evvaria.meridianbet.core.modelui

/**
 * Lists the left-menu chat choices; only SFChatUI carries a URL.
 */
sealed class LeftMenuChatUI(){
    data class SFChatUI(val url:String):LeftMenuChatUI()
    object OracleChatUI:LeftMenuChatUI()
    object NoChatUI:LeftMenuChatUI()
}
