/*
 * Runs two VirtualEventSyncUseCase syncs, the second before the first, and merges them into one
 * result: the second's error wins, then the first's, otherwise success.
 */
package app.validation

import app.base2.ComposeRoomUtils
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class VirtualEventSyncPair(
    private val first: VirtualEventSyncUseCase,
    private val second: VirtualEventSyncUseCase
) : ComposeRoomUtils() {

    suspend fun sync(): ResultState<Unit> {
        // Both syncs always run; errors are reported afterwards
        val secondResult = second.sync()
        val firstResult = first.sync()

        // When both fail, only the second sync's error is reported.
        if (secondResult is ErrorState) {
            return ErrorState(secondResult.error)
        }

        if (firstResult is ErrorState) {
            return ErrorState(firstResult.error)
        }

        return SuccessState(Unit)
    }
}
