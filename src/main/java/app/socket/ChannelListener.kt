/*
 * On connect, attaches the SocketManager's listener for each channel in the list and then sends
 * that channel's SUBSCRIBE request on the subscriptions event, so the channel's messages reach
 * those listeners.
 */
package app.socket

import listener.EventListener2
import realtime.addListener
import realtime.dispatchEvent

internal class ChannelListener(
    val channels: List<String>,
    val owner: SocketManager,
) : EventListener2 {
    override fun call(args: Array<Any?>?) {
        channels.forEach { channel ->
            val s = owner.socket
            // The listener is attached only when a socket exists. Entry 0 of subscribedChannels
            // gets the promotion listener and entry 1 gets the balance listener, so that list's
            // order matters.
            if (s != null) {
                s.addListener(
                    channel,
                    if (channel == SocketManager.subscribedChannels[0]) owner.casinoPromotionListener else if (channel == SocketManager.subscribedChannels[1]) owner.balanceListener else owner.casinoPromotionListener
                )
            }
            // A channel matching neither name gets the promotion listener above and an empty
            // payload here.
            owner.socket?.dispatchEvent(
                "subscriptions",
                if (channel == SocketManager.subscribedChannels[0]) "{\"subscriptionType\":\"ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}" else if (channel == SocketManager.subscribedChannels[1]) "{\"subscriptionType\":\"ACCOUNT_BALANCE_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}" else ""
            )
        }
    }
}
