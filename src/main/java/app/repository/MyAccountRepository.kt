package app.repository

import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.flow.MutableStateFlow

class MyAccountRepository(registrationConfigurationDao: RegistrationConfigurationDao, private val myAccountDao: MyAccountDao) {

    val updateState = MutableStateFlow<ResultState<Unit>>(SuccessState(Unit))
    /**
     * Starts with a null payload, unlike updateState, which starts with Unit.
     */
    val errorState = MutableStateFlow<ResultState<Unit>>(SuccessState(null))

    /**
     * Returns an error state instead of throwing when the DAO write fails.
     */
    suspend fun saveAccount(data: MyAccountModel): ResultState<Unit> {
        try {
            myAccountDao.saveAccount(data)
        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
        return SuccessState(Unit)
    }
}
