package app.repository

import androidx.room.CoroutinesRoom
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
    /**
     * Any exception from the write is returned as an ErrorState instead of being thrown.
     */
    suspend fun saveConfiguration(model: RegisterConfigurationModel): ResultState<Unit> {
        return try {
            // The true argument runs the write inside a Room transaction.
            CoroutinesRoom.execute(registrationConfigurationDao.database, true, RoomQueryCallable(
                0, registrationConfigurationDao, model
            ))

            SuccessState(Unit)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
