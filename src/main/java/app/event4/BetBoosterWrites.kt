package app.event4

import app.room.event.EventDao
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom

/**
 * Stores an event's bet boosters (bet_boost_single_event rows, replacing rows of the same key)
 * in one transaction, through the DAO's bet boost insert (EventInsertionAdapter kind 2).
 */
internal fun EventDao.saveBetBoosters(boosters: List<BraraTroSingleEventRoom>) {
    database.runInTransaction { secondaryInsertEvent.insert(boosters) }
}
