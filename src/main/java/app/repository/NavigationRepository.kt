package app.repository

import app.room.event.NavigationDao

/**
 * Holds the DAO. NavigationTabLoader reads navigationDao from here to build its query.
 */
class NavigationRepository(val navigationDao: NavigationDao)
