/*
 * Turns a navigation response into a list of AccountNavigationItemModel, one per payload item and
 * in payload order; each null item field becomes an empty string, false or an empty list, so the
 * models hold no nulls.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import mapper.Mapper

class AccountNavigationResponse: Mapper<Any?, Any?> {
    val errorCode: String = ""
    val payload: AccountNavigationPayload = AccountNavigationPayload()

    /**
     * Casts the input and hands it to the typed map; any other type, or null, makes the cast
     * throw.
     */
    override fun map(o: Any?): Any? {
        return map(o as AccountNavigationResponse)
    }

    fun map(value: AccountNavigationResponse): List<AccountNavigationItemModel> {
        // orderItem is the item's position in the payload list, so the third item gets 2.
        return value.payload.items.mapIndexed {index, item ->
            AccountNavigationItemModel(
                id = item.id ?: "",
                caption = item.caption ?: "",
                imageSvg = item.imageSvg ?: "",
                imagePdf = item.imagePdf ?: "",
                isTab = item.isTab ?: false,
                type = item.type ?: "",
                internalUrl = item.internalUrl ?: "",
                externalUrl = item.externalUrl ?: "",
                flags = item.flags ?: emptyList(),
                orderItem = index
            )
        }
    }
}
