/*
 * Reads and writes the registration configuration through the Room database held by the DAO
 * holder. Saving runs RoomQueryCallable with 0 and the model. It returns a ResultState instead of
 * throwing. Reading runs RoomQueryCallable with 1 and a LIMIT 1 query once and returns at most one
 * model.
 */
package app.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.ConverterAdapterHolder
import app.room.event.RoomQueryCallable
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel

class RegistrationConfigRepository(
    val registrationConfigurationDao: ConverterAdapterHolder
) {
    suspend fun saveConfiguration(model: RegisterConfigurationModel): ResultState<Unit> {
        return try {
            // inTransaction is true, so the write runs inside a transaction. Any Exception it
            // throws becomes an ErrorState that wraps it.
            CoroutinesRoom.execute(registrationConfigurationDao.database, true, RoomQueryCallable(
                0, registrationConfigurationDao, model
            ))

            SuccessState(Unit)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun saveRegistrationConfiguration(model: RegisterConfigurationModel): ResultState<Unit> = saveConfiguration(model)

    /**
     * The stored registration configuration, or null before the first sync.
     */
    suspend fun getRegistrationConfiguration(): RegisterConfigurationModel? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM registration_configuration LIMIT 1", 0)
        // This is a one-shot read with inTransaction false, unlike the observing flow. The
        // nullable cast lets a null result through unchanged.
        return CoroutinesRoom.execute(registrationConfigurationDao.database, false, CancellationSignal(), RoomQueryCallable(1, registrationConfigurationDao, query)) as RegisterConfigurationModel?
    }
}
