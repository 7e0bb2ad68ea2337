/*
 * Converts JSON text to model objects and typed lists, and turns lists back into JSON, using
 * either a fresh Gson or DateFormatter's fromJson/toJson. Most parsers return null for null input;
 * otherwise they decode into an array of the element type and copy it into a List or ArrayList. A
 * layer of one-line aliases in the companion, plus three instance methods, forwards to those
 * parsers, so several names run the same code. The class also holds a view-height helper and a
 * secondary constructor that sets up a WebView, loads a URL and fixes the instance's type at 13.
 * The only shared state is the nullable companion instance slot.
 */
package app.room.converters

import app.util.DateFormatter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.api.dto.response.casino.Image as CasinoImage
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.BonusDefinitionModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.DocumentType
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketBonusModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import web.ConfigurableWebClient
import java.io.StringReader
import java.lang.reflect.Type

/**
 * Instances carry only the integer type, exposed to Java as a plain field; the WebView constructor
 * always passes 13.
 */
class JsonHelper(@JvmField val type: Int) {

    /**
     * Configures the given WebView completely before loading url; with a null url the view is
     * configured but nothing is loaded.
     */
    constructor(webView: WebView, url: String?) : this(13) {
        // Cache, including disk files, and back/forward history are cleared first, so setup starts
        // without resources or entries from earlier use of this view.
        webView.clearCache(true)
        webView.clearHistory()
        // Overview mode together with the wide viewport lets a page lay out at its own viewport
        // width and be zoomed out to fit the view.
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setUseWideViewPort(true)
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.setCacheMode(-1)
        // Scripts may open windows without a user gesture; JavaScript must stay enabled above for
        // this to matter.
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setAllowContentAccess(true)
        webView.settings.setAllowFileAccess(true)
        webView.settings.setDatabaseEnabled(true)
        // File URLs may be loaded, but these two false settings keep scripts running in them from
        // reading other file URLs or content from any other origin.
        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowUniversalAccessFromFileURLs(false)
        webView.settings.setDomStorageEnabled(true)
        webView.settings.setLoadsImagesAutomatically(true)
        webView.settings.setNeedInitialFocus(true)
        // The client is installed before loadUrl so it already handles the first navigation.
        webView.setWebViewClient(ConfigurableWebClient(1))
        if (url != null) {
            webView.loadUrl(url)
        }
    }

    companion object {
        @JvmField
        var instance: JsonHelper? = null

        /**
         * Compile-time constant, inlined at Kotlin call sites; the WebView constructor sets type
         * to 13, not to this value.
         */
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun toTicketBonusList(str: String?): ArrayList<TicketBonusModel>? {
            if (str == null) {
                return null
            }
            val models = DateFormatter.fromJson(Array<TicketBonusModel>::class.java, str) as Array<TicketBonusModel>
            val list = ArrayList<TicketBonusModel>()
            for (model in models) {
                list.add(model)
            }
            return list
        }

        @JvmStatic
        fun toViolatedConstraints(str: String?): ViolatedConstraintsModel? {
            if (str == null) {
                return null
            }
            return Gson().fromJson(str, ViolatedConstraintsModel::class.java) as ViolatedConstraintsModel
        }

        @JvmStatic
        fun toLanguageAndTranslation(value: String): LanguageAndTranslationModel {
            return Gson().fromJson(value, LanguageAndTranslationModel::class.java) as LanguageAndTranslationModel
        }

        @JvmStatic
        fun fromLanguageAndTranslation(value: LanguageAndTranslationModel): String {
            return Gson().toJson(value)
        }

        @JvmStatic
        fun fromList(list: List<*>?): String? {
            if (list == null) {
                return null
            }
            return DateFormatter.toJson(list)
        }

        @JvmStatic
        fun fromItemList(list: List<*>?): String? {
            if (list == null) {
                return null
            }
            return DateFormatter.toJson(list)
        }

        // Sets the view's height from the given width using a fixed 1.63 aspect ratio.
        @JvmStatic
        fun applyHeightRatio(width: Int, view: View) {
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            // Division is done in Double and truncated: width 326 gives 326 / 1.63 = 200.0, so
            // height 200; width 100 gives 61.35, so height 61. layoutParams must already be set,
            // because it is read as non-null.
            layoutParams.height = (width / 1.63).toInt()
            // Reassigning the params is what makes the view request a new layout; changing the
            // height field alone would not.
            view.layoutParams = layoutParams
        }

        @JvmStatic
        fun toImageList(value: String): List<Image> {
            val images = Gson().fromJson(value, Array<Image>::class.java) as Array<Image>?
            return images?.toList() ?: emptyList()
        }

        @JvmStatic
        fun toAllowedCountries(value: String): List<AllowedCountriesModel> {
            return (Gson().fromJson(value, Array<AllowedCountriesModel>::class.java) as Array<AllowedCountriesModel>).toList()
        }

        @JvmStatic
        fun toCasinoImageList(value: String): List<CasinoImage> {
            val images = Gson().fromJson(value, Array<CasinoImage>::class.java) as Array<CasinoImage>?
            return images?.toList() ?: emptyList()
        }

        @JvmStatic
        fun listToJson(value: List<*>): String {
            return Gson().toJson(value)
        }

        @JvmStatic
        fun toBraraTroPrices(str: String?): BraraTroPricesModel? {
            if (str == null) {
                return null
            }
            return Gson().fromJson(str, BraraTroPricesModel::class.java) as BraraTroPricesModel
        }

        @JvmStatic
        fun toListBonusDefinition(str: String?): ArrayList<BonusDefinitionModel>? {
            if (str == null) {
                return null
            }
            val models = DateFormatter.fromJson(Array<BonusDefinitionModel>::class.java, str) as Array<BonusDefinitionModel>
            val list = ArrayList<BonusDefinitionModel>()
            for (model in models) {
                list.add(model)
            }
            return list
        }

        @JvmStatic
        fun toCurrency(str: String?): CurrencyModel? {
            if (str == null) {
                return null
            }
            return Gson().fromJson(str, CurrencyModel::class.java) as CurrencyModel
        }

        @JvmStatic
        fun toDocumentTypeList(str: String?): List<DocumentType>? {
            if (str == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<DocumentType>::class.java, str) as Array<DocumentType>).toList()
        }

        @JvmStatic
        fun toDurationConfigurationModel(str: String?): List<DurationConfigurationModel>? {
            if (str == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<DurationConfigurationModel>::class.java, str) as Array<DurationConfigurationModel>).toList()
        }

        @JvmStatic
        fun toEventPositionsList(str: String?): List<EventPosition>? {
            if (str == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<EventPosition>::class.java, str) as Array<EventPosition>).toList()
        }

        @JvmStatic
        fun toEventGroupModelList(str: String?): List<EventGroupModel>? {
            if (str == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<EventGroupModel>::class.java, str) as Array<EventGroupModel>).toList()
        }

        @JvmStatic
        fun toDepositAmountRange(str: String?): DepositAmountRangeModel? {
            if (str == null) {
                return null
            }
            return Gson().fromJson(str, DepositAmountRangeModel::class.java) as DepositAmountRangeModel
        }

        @JvmStatic
        fun toInstructionsList(str: String?): List<InstructionsModel>? {
            if (str == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<InstructionsModel>::class.java, str) as Array<InstructionsModel>).toList()
        }

        @JvmStatic
        fun toListOfInt(value: String?): List<Int>? {
            if (value == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<Int>::class.java, value) as Array<Int>).toList()
        }

        @JvmStatic
        fun toListOfListOfInt(value: String?): ArrayList<List<Int>>? {
            if (value == null) {
                return null
            }
            val rows = DateFormatter.fromJson(Array<Array<Int>>::class.java, value) as Array<Array<Int>>
            val list = ArrayList<List<Int>>()
            for (row in rows) {
                list.add(row.toList())
            }
            return list
        }

        @JvmStatic
        fun toListOfLong(value: String?): List<Long>? {
            if (value == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<Long>::class.java, value) as Array<Long>).toList()
        }

        @JvmStatic
        fun toPaymentClientParameters(str: String?): HashMap<String, Any>? {
            if (str == null) {
                return null
            }
            // The anonymous TypeToken subclass captures the full generic type HashMap<String,
            // Any>, which a class literal would lose to erasure.
            val type: Type = object : TypeToken<HashMap<String, Any>>() {}.type
            val gson = Gson()
            val token = TypeToken.get(type)
            // With Any as the value type, Gson picks Java types from the JSON: numbers become
            // Double, so {"amount":5} maps amount to 5.0, nested objects become maps and arrays
            // become lists.
            return gson.fromJson(StringReader(str), token) as HashMap<String, Any>?
        }

        @JvmStatic
        fun toPaymentInputParameters(str: String?): List<PaymentInputParameters>? {
            if (str == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<PaymentInputParameters>::class.java, str) as Array<PaymentInputParameters>).toList()
        }

        @JvmStatic
        fun toTicketFormattedResults(str: String?): TicketFormattedResultsModel? {
            if (str == null) {
                return null
            }
            return Gson().fromJson(str, TicketFormattedResultsModel::class.java) as TicketFormattedResultsModel
        }

        @JvmStatic
        fun toRetailBetshopPaymentInfoList(str: String?): ArrayList<RetailBetshopPaymentInfoModel>? {
            if (str == null) {
                return null
            }
            val models = DateFormatter.fromJson(Array<RetailBetshopPaymentInfoModel>::class.java, str) as Array<RetailBetshopPaymentInfoModel>
            val list = ArrayList<RetailBetshopPaymentInfoModel>()
            for (model in models) {
                list.add(model)
            }
            return list
        }

        @JvmStatic
        fun toSelection(str: String?): List<SelectionModel>? {
            if (str == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<SelectionModel>::class.java, str) as Array<SelectionModel>).toList()
        }

        @JvmStatic
        fun toListOfString(value: String?): List<String>? {
            if (value == null) {
                return null
            }
            return (DateFormatter.fromJson(Array<String>::class.java, value) as Array<String>).toList()
        }

        // The DAOs read and write their JSON columns through the names below; each one is the
        // converter above under the name its callers use.
        @JvmStatic fun parseStrings(value: String?): List<String>? = toListOfString(value)
        @JvmStatic fun toStringList(value: String?): List<String>? = toListOfString(value)
        @JvmStatic fun parseIntegers(value: String?): List<Int>? = toListOfInt(value)
        @JvmStatic fun toIntList(value: String?): List<Int>? = toListOfInt(value)
        @JvmStatic fun parseIntegerMatrix(value: String?): ArrayList<List<Int>>? = toListOfListOfInt(value)
        @JvmStatic fun toIntListList(value: String?): ArrayList<List<Int>>? = toListOfListOfInt(value)
        @JvmStatic fun parseLongs(value: String?): List<Long>? = toListOfLong(value)
        @JvmStatic fun parseSelections(str: String?): List<SelectionModel>? = toSelection(str)
        @JvmStatic fun toSelectionList(str: String?): List<SelectionModel>? = toSelection(str)
        @JvmStatic fun parseEventPositions(str: String?): List<EventPosition>? = toEventPositionsList(str)
        @JvmStatic fun toEventPositionList(str: String?): List<EventPosition>? = toEventPositionsList(str)
        @JvmStatic fun parseEventGroups(str: String?): List<EventGroupModel>? = toEventGroupModelList(str)
        @JvmStatic fun toEventGroupList(str: String?): List<EventGroupModel>? = toEventGroupModelList(str)
        @JvmStatic fun parseViolatedConstraints(str: String?): ViolatedConstraintsModel? = toViolatedConstraints(str)
        @JvmStatic fun parseTicketBonuses(str: String?): ArrayList<TicketBonusModel>? = toTicketBonusList(str)
        @JvmStatic fun parsePaymentInputParameters(str: String?): List<PaymentInputParameters>? = toPaymentInputParameters(str)
        @JvmStatic fun parseDepositAmountRange(str: String?): DepositAmountRangeModel? = toDepositAmountRange(str)
        @JvmStatic fun parseCurrency(str: String?): CurrencyModel? = toCurrency(str)
        @JvmStatic fun toCurrencyModel(str: String?): CurrencyModel? = toCurrency(str)
        @JvmStatic fun parseRetailBetshopPaymentInfos(str: String?): ArrayList<RetailBetshopPaymentInfoModel>? = toRetailBetshopPaymentInfoList(str)
        @JvmStatic fun toRetailBetshopPaymentInfos(str: String?): ArrayList<RetailBetshopPaymentInfoModel>? = toRetailBetshopPaymentInfoList(str)
        @JvmStatic fun parsePaymentClientParameters(str: String?): HashMap<String, Any>? = toPaymentClientParameters(str)
        @JvmStatic fun toClientParameters(str: String?): HashMap<String, Any>? = toPaymentClientParameters(str)
        @JvmStatic fun parseInstructions(str: String?): List<InstructionsModel>? = toInstructionsList(str)
        @JvmStatic fun toInstructions(str: String?): List<InstructionsModel>? = toInstructionsList(str)
        @JvmStatic fun parseDurationConfigurations(str: String?): List<DurationConfigurationModel>? = toDurationConfigurationModel(str)
        @JvmStatic fun parseTicketFormattedResults(str: String?): TicketFormattedResultsModel? = toTicketFormattedResults(str)
        @JvmStatic fun parseBraraTroPrices(str: String?): BraraTroPricesModel? = toBraraTroPrices(str)
        @JvmStatic fun parseDocumentTypes(str: String?): List<DocumentType>? = toDocumentTypeList(str)
        @JvmStatic fun parseBonusDefinitions(str: String?): ArrayList<BonusDefinitionModel>? = toListBonusDefinition(str)
        /**
         * These four take non-null text because their targets do, so Kotlin callers cannot pass a
         * null column to them.
         */
        @JvmStatic fun parseCasinoImages(value: String): List<CasinoImage> = toCasinoImageList(value)
        @JvmStatic fun parseImages(value: String): List<Image> = toImageList(value)
        @JvmStatic fun parseAllowedCountries(value: String): List<AllowedCountriesModel> = toAllowedCountries(value)
        @JvmStatic fun parseLanguageAndTranslation(value: String): LanguageAndTranslationModel = toLanguageAndTranslation(value)
        /**
         * Sits among the converters but changes view layout; it applies the same 1.63 ratio as
         * applyHeightRatio.
         */
        @JvmStatic fun setViewHeightRatio(width: Int, view: View) = applyHeightRatio(width, view)
        /**
         * These five names all go through fromList, so any change to fromList changes every one of
         * them, whatever list they are given.
         */
        @JvmStatic fun toJson(list: List<*>?): String? = fromList(list)
        @JvmStatic fun toJsonList(list: List<*>?): String? = fromList(list)
        @JvmStatic fun selectionsToJson(list: List<*>?): String? = fromList(list)
        @JvmStatic fun stringListToJson(list: List<*>?): String? = fromList(list)
        @JvmStatic fun resultValueToJson(list: List<*>?): String? = fromList(list)
    }

    /**
     * These instance methods forward to the companion parsers and read no instance state, so any
     * JsonHelper, whatever its type, gives the same result.
     */
    fun stringObjectToString(value: String?): List<String>? = toListOfString(value)

    /**
     * Forwards to toTicketFormattedResults; null gives null, and a JSON object gives one model.
     */
    fun stringObjectToTicketFormattedResultModel(value: String?): TicketFormattedResultsModel? = toTicketFormattedResults(value)

    /**
     * Forwards to toBraraTroPrices, so null gives null and a JSON object gives one
     * BraraTroPricesModel.
     */
    fun stringObjectToBoostPrices(value: String?): BraraTroPricesModel? = toBraraTroPrices(value)
}
