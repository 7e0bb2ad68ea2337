/*
 * Casts an add-to-favourites response and maps it to Unit, keeping none of its content.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class AddCasinoGameToFavouritesResponse: Mapper<Any?, Any?> {
    fun map(value: AddCasinoGameToFavouritesResponse) = Unit

    override fun map(o: Any?): Any? {
        return map(o as AddCasinoGameToFavouritesResponse).let { Unit }
    }

}
