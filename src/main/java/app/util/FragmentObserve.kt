package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for as long as this fragment lives (app.observers.observe: a StateHandler or
 * ResultState is unwrapped to its data) and hands each value to [onChange] in the type it declares
 * (a function reference such as ::handleState).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observe(liveData: LiveData<*>, onChange: (T) -> Unit) =
    app.observers.observe(this, liveData, { onChange(it as T) })
