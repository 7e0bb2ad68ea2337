/*
 * Runs one domain sync per run call, without repeating.
 */
package app.api.continuation

import app.event.DomainUseCases

class StreamSyncJob(val syncer: DomainUseCases) {
    suspend fun run() {
        syncer.sync()
    }
}
