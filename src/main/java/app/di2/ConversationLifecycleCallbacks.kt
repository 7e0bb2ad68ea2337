/*
 * On each activity creation, checks whether the activity is a ConversationActivity. Only then does
 * it pass that activity's window decor view, with a new PellaDexHandler(12), to I_2.m. Every other
 * lifecycle callback is empty.
 */
package app.di2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.I_2
import androidx.core.view.S_2
import app.cache.sql.PellaDexHandler
import oracle.cloud.bots.mobile.ui.ConversationActivity

class ConversationLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The early return leaves every other activity untouched, so the hook acts on conversation
        // screens alone.
        if (activity !is ConversationActivity) return

        val rootView = activity.window.decorView
        val pendingDeepLinkType = PellaDexHandler(12)
        val pendingIosPath = S_2.a
        I_2.m(rootView, pendingDeepLinkType)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

}
