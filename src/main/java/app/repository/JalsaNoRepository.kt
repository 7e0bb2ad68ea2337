package app.repository

import app.room.event.BankConfigDao

class JalsaNoRepository(
    private val jalsaNoDao: BankConfigDao
)
