package app.casino.ui2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.LinearEasing

import androidx.compose.foundation.ScrollState
class ScrollAnimationCoroutine(
    private val animationState: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call hands animationState a fresh spec built from 500 and LinearEasing.
        animationState.f(s.d_2.f(500, 0, LinearEasing, 2))
    }
}
