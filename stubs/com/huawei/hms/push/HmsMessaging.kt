// Stand-in for the Huawei HMS push SDK's topic messaging (not served by any registry here): it keeps
// the topics the app subscribes to on this device and registers nothing with any server.
package com.huawei.hms.push

import android.content.Context

class HmsMessaging private constructor() {
    private val topics = linkedSetOf<String>()

    /** The topics subscribed to, in subscription order. */
    fun subscribedTopics(): Set<String> = synchronized(topics) { topics.toSet() }

    fun subscribe(topic: String) {
        synchronized(topics) { topics.add(topic) }
    }

    fun unsubscribe(topic: String) {
        synchronized(topics) { topics.remove(topic) }
    }

    companion object {
        private val instance = HmsMessaging()

        @JvmStatic
        fun getInstance(context: Context?): HmsMessaging = instance
    }
}
