// Stand-in for the Huawei HMS push SDK's message service (not served by any registry here): a plain
// Android service whose callbacks the app overrides; nothing delivers Huawei pushes on this machine.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

open class HmsMessageService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage?) {}

    open fun onNewToken(token: String, bundle: Bundle) {}
}
