/*
 * Switches the app language in a fixed order: the code goes first to the withdraw use case's
 * language store, then to LanguageUtil.setLanguage, and last the owner's biometric store runs
 * performSync.
 */
package app.viewmodel

import be.evvaria.meridianbet.common.util.LanguageUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LanguageChangeContinuation(
    val owner: MainViewModel,
    val languageCode: String,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val languageStore = owner.withdrawUseCase.languageStore
        languageStore.E(languageCode)
        LanguageUtil.setLanguage(languageCode)
        owner.biometricStore.performSync()
    }
}
