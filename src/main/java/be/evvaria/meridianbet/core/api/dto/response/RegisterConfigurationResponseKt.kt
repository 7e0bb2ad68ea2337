/*
 * Flattens the payload's map of registration fields into RegistrationRowModel rows.
 * mapToRegistrationRows first lets detectCYDocumentField fold the passport, personal id and alien
 * card fields into one CHOOSE_DOCUMENT row. It then maps every remaining entry through mapItem.
 * fillHashMap supplies fallback display positions for fields without a positionIndex.
 */
@file:JvmName("RegisterConfigurationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel
import app.mapper.KeyMappings.toConstantKey

/**
 * Returns null and leaves the map untouched unless documents are treated equally. Otherwise it
 * collects the visible document fields in the order passport, personal id, alien card.
 */
fun HashMap<String, Field>.detectCYDocumentField(treatDocumentsEqually: Boolean): RegistrationRowModel? {

    if (!treatDocumentsEqually) return null

    val order = fillHashMap()

    val fields = arrayListOf<RegistrationRowModel>()

    //Field for passport
    this["passportNumber"]?.let {
        if (it.visible == true) fields.add(mapItem("passportNumber", it))
    }

    //Field for personal id
    this["personalId"]?.let {
        if (it.visible == true) fields.add(mapItem("personalId", it))
    }

    //Field for permit
    this["alienRegistrationCardNumber"]?.let {
        if (it.visible == true) fields.add(mapItem("alienRegistrationCardNumber", it))
    }

    //We remove fields so we don't have two document fields
    remove("passportNumber")
    remove("personalId")
    remove("alienRegistrationCardNumber")

    // Order and page come from the first collected field. With none collected, the row takes
    // CHOOSE_DOCUMENT's table entry, 8, and page 1, so the 100 fallback is not reached.
    return RegistrationRowModel(
        id = "CHOOSE_DOCUMENT",
        visible = fields.isNotEmpty(),
        required = true,
        unique = true,
        canBeUsedForLogin = false,
        displayOrder = if (fields.isNotEmpty()) fields[0].displayOrder else order["CHOOSE_DOCUMENT"]
            ?: 100,
        innerList = fields,
        page = if (fields.isEmpty()) 1 else fields[0].page
    )
}

/**
 * Builds a new table on every call.
 */
fun fillHashMap(): HashMap<String, Int> {
    val order = hashMapOf<String, Int>()
    order["FIRST_NAME"] = 0
    order["LAST_NAME"] = 1
    order["EMAIL"] = 2
    order["PASSWORD"] = 3
    order["REPEAT_PASSWORD"] = 4
    order["COUNTRY"] = 5
    // For the ke flavor, PHONE shares position 0 with FIRST_NAME.
    order["PHONE"] = if (BuildConfigUtil.FLAVOR == "ke") 0 else 6
    order["PERSONAL_ID"] = 7
    order["CHOOSE_DOCUMENT"] = 8
    order["BIRTH_DAY"] = 9
    order["GENDER"] = 10
    order["CITY"] = 11
    order["STREET"] = 12
    order["PROMO_CODE"] = 13
    return order
}

/**
 * The key passes through toConstantKey for both the id and the table lookup. A field without
 * positionIndex whose key converts to CITY gets 11, and one not in the table gets 100.
 */
fun mapItem(
    key: String,
    field: Field,
) = RegistrationRowModel(
    id = toConstantKey(key),
    visible = field.visible ?: false,
    required = field.required ?: false,
    unique = field.unique ?: false,
    canBeUsedForLogin = field.canBeUsedForLogin ?: false,
    displayOrder = field.positionIndex ?: (fillHashMap()[toConstantKey(key)] ?: 100),
    page = field.page ?: 1
)

fun HashMap<String, Field>.mapToRegistrationRows(treatDocumentsEqually: Boolean): List<RegistrationRowModel> {

    val fields = arrayListOf<RegistrationRowModel>()
    val order = fillHashMap()
    // Must run before the loop below, because it removes the document keys that would otherwise be
    // mapped again as separate rows.
    val cy = detectCYDocumentField(treatDocumentsEqually)
    cy?.let {
        fields.add(it)
    }

    // The combined row comes first, then HashMap iteration order. Nothing here sorts rows by
    // displayOrder.
    map { field ->
        fields.add(mapItem(field.key, field.value))
    }

    return fields

}
