package app.viewmodel

import android.content.SharedPreferences
import app.util.postResult
import app.outcome.SuccessState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the direct-play (fast bet) switch and tells the observers of fastBetUpdated. */
class UpdateDirectPlayCoroutine(
    private val viewModel: LanguageViewModel,
    private val enabled: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.preferences.d as SharedPreferences).edit().putBoolean("ENABLE_DIRECT_PLAYING", enabled).apply()
        postResult(SuccessState(Unit), viewModel.fastBetUpdated)
    }
}
