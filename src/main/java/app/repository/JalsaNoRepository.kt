package app.repository

import app.room.event.BankConfigDao

class JalsaNoRepository(
    val jalsaNoDao: BankConfigDao
) {
    /** The virtual games DAO, under the name the casino store reads it by. */
    val dao: BankConfigDao get() = jalsaNoDao
}
