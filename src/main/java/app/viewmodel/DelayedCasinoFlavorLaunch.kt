/*
 * Waits delayMillis, then launches an IO job in the owner's viewModelScope that loads the casino
 * or main result, picked by build flavor, and publishes it to the matching owner field.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.publish
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedCasinoFlavorLaunch(private val delayMillis: Long, private val owner: RetryDelayViewModel) {
    suspend operator fun invoke() {
        delay(delayMillis)
        // invoke returns once the job is launched, so the load and the publish finish later and
        // are not awaited.
        owner.viewModelScope.launch(Dispatchers.IO) {
            if (BuildConfigUtil.FLAVOR.contains("casino")) {
                publish(owner.config.loadCasinoResult(), owner.casinoResult)
            } else {
                publish(owner.prefs.loadMainResult(), owner.mainResult)
            }
        }
    }
}
