package app.push2

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventBroadcastReceiverTest {

    /** Android creates the manifest's receiver with its no-arg constructor; with no target it has nothing to hand a broadcast to. */
    @Test
    fun manifestReceiverTakesABroadcast() {
        EventBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent("android.net.conn.CONNECTIVITY_CHANGE"))
    }
}
