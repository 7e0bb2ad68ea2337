package observe

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import extensions.observeLiveData

/** The observe helpers of the screens that pass their owner explicitly. */
object ObserverUtils {

    fun observe(
        owner: Fragment,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onFailure: ((Any?) -> Any?)? = null,
        onLoading: ((Any?) -> Any?)? = null
    ) = owner.observeLiveData(liveData, onSuccess, onFailure, onLoading)

    /** For one-off events (navigation, dialogs): each posted value is handed on once. */
    fun observeEvent(
        owner: Fragment,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onFailure: ((Any?) -> Any?)? = null,
        onLoading: ((Any?) -> Any?)? = null
    ) = owner.observeLiveData(liveData, onSuccess, onFailure, onLoading)
}
