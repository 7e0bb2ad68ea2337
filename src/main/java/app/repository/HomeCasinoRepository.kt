/*
 * Replaces the home screen's stored casino categories and games. Each save deletes the old rows
 * and inserts the new list inside one Room transaction, so readers never see a half-replaced
 * table. A failure rolls the transaction back and is only logged, so the caller gets no signal
 * that the save failed.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel as CasinoHomeGameEntity
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel as CasinoCategory
import app.room.event.TicketDao2 as CasinoHomeGamesDao
import app.room.event.TicketQueries as HomeCasinoCategoriesDao
import android.util.Log
import androidx.room.withTransaction

class HomeCasinoRepository(
    val homeCasinoCategoriesDao: HomeCasinoCategoriesDao,
    val homeCasinoGamesDao: CasinoHomeGamesDao
) {

    /** The categories' DAO, as the home footer's flow block reads it. */
    val dao: HomeCasinoCategoriesDao get() = homeCasinoCategoriesDao

    suspend fun saveCategories(data: List<CasinoCategory>) {
        try {
            // An empty list still clears the table, leaving it empty.
            homeCasinoCategoriesDao.database.withTransaction {
                homeCasinoCategoriesDao.deleteCategories()
                homeCasinoCategoriesDao.insertCategories(data)
            }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun saveGames(data: List<CasinoHomeGameEntity>) {
        try {
            homeCasinoGamesDao.database.withTransaction {
                homeCasinoGamesDao.deleteHomePageGames()
                homeCasinoGamesDao.addHomePageGames(data)
            }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
