package app.casino.ui2

import kotlinx.coroutines.CoroutineScope

class ScrollAnimationCoroutine(
    private val animationState: t.C0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call hands animationState a fresh spec built from 500 and s.x_2.b.
        animationState.f(s.d_2.f(500, 0, s.x_2.b, 2))
    }
}
