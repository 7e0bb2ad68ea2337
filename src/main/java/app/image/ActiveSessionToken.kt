package app.image

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The token of the player's running session as the compose screens see it: a snapshot state (null
 * before any session) with its text and a validity flag, which logout empties and clears.
 */
object ActiveSessionToken {
    val state: MutableState<String?> = mutableStateOf(null)

    var value: String
        get() = state.value ?: ""
        set(token) {
            state.value = token
        }

    var isValid: Boolean = false
}
