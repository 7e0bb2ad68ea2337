// Stand-in for the LiveChat in-app chat widget (com.livechatinc.inappchat): where an error of the
// chat window came from.
package com.livechatinc.inappchat

enum class ChatWindowErrorType { WebViewClient, Console }
