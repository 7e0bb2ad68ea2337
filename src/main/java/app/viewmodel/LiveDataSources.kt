package app.viewmodel

import androidx.lifecycle.LiveData

/**
 * The view model factories answer either a LiveData or, for their effect kinds, another object;
 * this is the factory used as a switchMap transform, for the kinds that answer a LiveData.
 */
@Suppress("UNCHECKED_CAST")
fun <X, Y> liveDataSource(factory: (X) -> Any?): (X) -> LiveData<Y> = { factory(it) as LiveData<Y> }
