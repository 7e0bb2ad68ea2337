// Stand-in for the LiveChat in-app chat widget (com.livechatinc.inappchat): a message the chat
// page reported, as its JSON fields.
package com.livechatinc.inappchat.models

class NewMessageModel(val text: String?, val author: String?, val timestamp: String?)
