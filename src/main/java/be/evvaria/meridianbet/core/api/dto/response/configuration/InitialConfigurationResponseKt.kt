/*
 * Provides conversion helpers for configuration data: parsing a bracketed id string into Long
 * values, adding the selected locale to a help URL, mapping bonus definitions and the main
 * currency to models, and reading a JSON document-type list with Gson. Each parser returns an
 * empty list on null or unreadable input instead of throwing.
 */
@file:JvmName("InitialConfigurationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.BonusDefinitionModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DocumentType
import be.evvaria.meridianbet.core.room.model.PriceMapItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * It strips the brackets, splits on commas and parses each part, so "[3,7]" gives [3, 7]. A single
 * bad part, such as " 7" with a space, or input like "[]", makes the whole result empty.
 */
fun String?.mapToListSportsId(): List<Long> {
    if (this == null) return emptyList()
    try {
        val response = mutableListOf<Long>()
        val listString =
            this.replace("[", "").replace("]", "").split(",")
        listString.forEach {
            response.add(it.toLong())
        }
        return response
    } catch (ex: Exception) {
        return emptyList()
    }
}


/**
 * An empty URL stays empty. Otherwise the locale is joined with & when a query already exists and
 * with ? when it does not.
 */
fun formatingGeneralHelpUrl(helpUrl: String): String {
    if (helpUrl.isEmpty())
        return ""
    return if (helpUrl.contains("?")) {
        "$helpUrl&locale=${LanguageUtil.selectedLanguage()}"
    } else
        "$helpUrl?locale=${LanguageUtil.selectedLanguage()}"
}


fun List<BonusDefinition>?.mapToModel(): List<BonusDefinitionModel> {
    val list: MutableList<BonusDefinitionModel> = arrayListOf()
    this?.forEach {
        list.add(
            BonusDefinitionModel(
                itemCount = it.itemCount ?: 0,
                minimalPrice = it.minimalPrice ?: 0.0,
                availableWalletTypes = it.availableWalletTypes ?: emptyList(),
                submodules = it.submodules ?: emptyList(),
                type = it.type ?: "",
                // keys are parsed as decimals and truncated to whole numbers
                priceMap = it.priceMap?.map { (key, value) -> PriceMapItem(key = key.toDouble().toInt(), value = value.toDouble()) }
                    ?: emptyList()
            )
        )
    }
    return list
}

fun MainCurrency.mapToModel() =
    CurrencyModel(alphabeticCode = alphabeticCode ?: "")

fun String?.parseCheckInFlowDocumentType(): List<DocumentType> {
    return try{
        Gson().fromJson(
            this ?: return listOf(),
            object : TypeToken<List<DocumentType>>() {}.type
        )
    }catch (e: Exception){
        listOf()
    }
}
