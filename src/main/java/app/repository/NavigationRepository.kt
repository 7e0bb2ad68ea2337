/*
 * Holds the navigation DAO through which NavigationTabLoader queries navigation items.
 */
package app.repository

import app.room.event.MiscDao as NavigationDao

class NavigationRepository(val navigationDao: NavigationDao)
