package app.repository

import app.room.event.GameGroupDao

/**
 * The stored game groups of events; EventGameGroupHeaderFlow reads their headers through dao.
 */
class GameGroupRepository(val dao: GameGroupDao)
