// Out of the build: members of app/cache/sql/ApiRepository.kt (moved unchanged) that call MeridianApiService
// endpoints no file declares (getSystemIdInfoPlaceholder, getInfo) and that nothing calls.
package app.cache.sql

class ApiRepository {
    suspend fun fetchMeridianData(): OutcomeState<Any?> {
        return try {
            val response = meridianApi.getSystemIdInfoPlaceholder()
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchMeridianInfo(): OutcomeState<Any?> {
        return try {
            val response = meridianApi.getInfo()
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }
}
