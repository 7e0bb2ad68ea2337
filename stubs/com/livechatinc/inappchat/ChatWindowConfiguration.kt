// Stand-in for the LiveChat in-app chat widget (com.livechatinc.inappchat), which no registry
// serves: the visitor's chat group, name and e-mail that the chat page is opened with.
package com.livechatinc.inappchat

data class ChatWindowConfiguration(val group: String?, val name: String?, val email: String?)
