package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/** Compose state holders for the view models that keep Compose state. */
object StateFactory {
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    fun <T> toStateList(items: Collection<T>): SnapshotStateList<T> = items.toMutableStateList()
}
