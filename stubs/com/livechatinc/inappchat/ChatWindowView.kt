// Stand-in for the LiveChat in-app chat widget (com.livechatinc.inappchat): the chat window a host
// configures and shows.
package com.livechatinc.inappchat

interface ChatWindowView {
    fun setUpWindow(configuration: ChatWindowConfiguration)
    fun setUpListener(listener: ChatWindowEventsListener?)
    fun initialize()
    fun showChatWindow()
    fun hideChatWindow()
}
