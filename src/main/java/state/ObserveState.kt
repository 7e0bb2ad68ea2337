package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import app.outcome.StateHandler

/** The latest result a view model's LiveData posted, as a state the composition reads. */
@Composable
@Suppress("UNCHECKED_CAST")
fun observeState(liveData: LiveData<*>): State<StateHandler<*>?> =
    (liveData as LiveData<StateHandler<*>?>).observeAsState()
