/*
 * Builds a LiveData for a language view model: switch id 0 wraps a flow emitter, and any other id
 * loads the profile fields.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataProvider2(val profileViewModel: LanguageViewModel, val switchId: Int) : (Unit) -> LiveData<Any?> {

    // The switch id selects which LiveData source is built
    override fun invoke(it: Unit): LiveData<Any?> {
        return when (switchId) {
            0 -> liveData { FlowLiveDataEmitter(profileViewModel, it).invokeSuspend(this) }
            else -> liveData { profileViewModel.loadProfileFields(this) }
        }
    }
}
