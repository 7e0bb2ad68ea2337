/*
 * Maps a response with no fields to Unit, after a cast that rejects any other type.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class EmptyResponse: Mapper<Any?, Any?> {
    fun map(value: EmptyResponse) = Unit

    override fun map(o: Any?): Any? {
        return map(o as EmptyResponse).let { Unit }
    }
}
