package startup

import android.app.Application
import analytics.ActivityLifecycleTracker

/**
 * Second step of the analytics start, after the tracker has been created: registers the lifecycle
 * tracker once, so activity, foreground and application-start events are recorded from the first
 * activity on.
 */
class SecondInitTask(private val application: Application) : Runnable {
    override fun run() {
        synchronized(ActivityLifecycleTracker::class.java) {
            if (ActivityLifecycleTracker.instance == null) {
                val tracker = ActivityLifecycleTracker()
                tracker.firstLaunch = true
                ActivityLifecycleTracker.instance = tracker
                application.registerActivityLifecycleCallbacks(tracker)
            }
        }
    }
}
