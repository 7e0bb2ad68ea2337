/*
 * Coroutine block that calls f on the held ScrollState with the value s.d_2.f builds from 500, 0,
 * LinearEasing and 2.
 */
package app.casino.limits

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.ScrollState

class DelayedCollector(private val state: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.f(s.d_2.f(500, 0, LinearEasing, 2))
    }
}
