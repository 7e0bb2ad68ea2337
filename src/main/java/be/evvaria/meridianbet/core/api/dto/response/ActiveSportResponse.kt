/*
 * Unwraps an active-sports response to its payload list, returned as it is; errorCode and
 * parameters are not read, and the list defaults to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class ActiveSportResponse: Mapper<Any?, Any?> {

    val errorCode: String? = null
    val parameters: String? = null
    val payload: List<ActiveSportResponseItem> = emptyList()

    override fun map(o: Any?): Any? {
        return map(o as ActiveSportResponse)
    }

    fun map(value: ActiveSportResponse): List<ActiveSportResponseItem> {
        return value.payload
    }
}
