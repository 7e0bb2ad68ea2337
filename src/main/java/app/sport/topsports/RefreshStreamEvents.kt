/*
 * Refreshes stream events by casting selectionsProvider to SportsDependencies and calling its
 * dispatch.
 */
package app.sport.topsports

import app.sport.SportsDependencies

internal suspend fun DataStoreRepositoryImpl.refreshStreamEvents() =
    (selectionsProvider as SportsDependencies).dispatch()
