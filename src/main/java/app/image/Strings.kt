package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** Observable values of the casino screens read as Compose state. */
object Strings {
    /** The LiveData's value as state (null until it first has one). */
    @Composable
    fun <T> observeState(liveData: LiveData<T>): State<T?> = liveData.observeAsState()

    /**
     * The StateFlow's value as state, for screens written against an explicit composer (the
     * jackpot screen): runs collectAsState in that composer.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        val content: @Composable () -> State<T> = { flow.collectAsState() }
        return (content as (Composer, Int) -> State<T>).invoke(composer, 0)
    }
}
