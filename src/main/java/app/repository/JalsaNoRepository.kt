package app.repository

import app.room.event.BankConfigDao

class JalsaNoRepository(
    val jalsaNoDao: BankConfigDao
)
