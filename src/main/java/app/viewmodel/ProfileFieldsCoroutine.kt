/*
 * Emits a fixed list of four profile dialog fields into the given LiveDataScope as a single
 * success. Each field pairs an id with a string resource.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun LanguageViewModel.loadProfileFields(liveDataScope: LiveDataScope<Any?>) {
    val fields = flowOf(
        SuccessState(
            listOf(
                ProfileDialogFieldUI(1018, R.string.my_account),
                ProfileDialogFieldUI(1002, R.string.label_deposit),
                ProfileDialogFieldUI(48, R.string.label_notifications),
                ProfileDialogFieldUI(1017, R.string.settings_label)
            )
        )
    )
    // emitSource replaces any source this scope emitted before. The one-value flow, wrapped in
    // StateHandler, becomes that source.
    liveDataScope.emitSource(
        fields.map { StateHandler(it) }.asLiveData()
    )
}
