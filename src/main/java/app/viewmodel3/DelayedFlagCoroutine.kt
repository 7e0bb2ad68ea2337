package app.viewmodel3

import app.betting.notify.NotificationSettings
import kotlinx.coroutines.delay

// Turns the setting on after a short delay
suspend fun delayedFlagCoroutine() {
    delay(200.toLong())
    // Set only after the call above returns, so the flag stays unchanged until then.
    NotificationSettings.soundOn = true
}
