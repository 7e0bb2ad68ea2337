/*
 * Converts network response objects into Room models and UI models. Null or missing response
 * fields are replaced with fixed defaults such as empty strings, 0, -1 or 10000. toEventModel is
 * the largest mapper: it combines the event header, its positions and an optional featured market
 * with state held outside this object, namely the app configuration in AppConfigHolder and
 * per-event values in EventCountCache and EventTimeCache. Those holders must be filled before
 * mapping, or the affected fields fall back to their defaults. The other mappers are independent
 * one-shot conversions, and the top-league lookup is also exposed as an extension on Long?.
 */
package app.mapper

import app.casino.limits.AppConfigHolder
import app.config.MoneyFormatter
import app.counting.EventCountCache
import app.timing.EventTimeCache
import be.evvaria.meridianbet.core.api.dto.response.AccountBalancesPayload
import be.evvaria.meridianbet.core.api.dto.response.AllowedCountries
import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse
import be.evvaria.meridianbet.core.api.dto.response.EventPositionResponse
import be.evvaria.meridianbet.core.api.dto.response.LanguageAndTranslation
import be.evvaria.meridianbet.core.api.dto.response.calculateTotalGoals
import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.api.dto.response.liveevent.EventFeaturedMarket
import be.evvaria.meridianbet.core.api.dto.response.liveevent.mapToModel
import be.evvaria.meridianbet.core.api.dto.response.mapToGroup
import be.evvaria.meridianbet.core.api.dto.response.mapToGroups
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.PaymentClientParamsUI
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPositionModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel
import be.evvaria.meridianbet.core.room.model.TicketModel

object ModelMappers {


    /**
     * Similar names map to different fields: addOnTop goes to isTopLive, isExpanded to
     * isTopStandard, and the topMatch parameter to configuredPositions. The event's own topMatch
     * goes to topMatch.
     */
    @JvmStatic
    fun toEventModel(
        event: EventLiveHeaderResponse,
        positionModels: List<EventPositionModel>,
        eventPositionList: List<EventPositionResponse>?,
        topMatch: Boolean?,
        eventFeaturedMarket: EventFeaturedMarket? = null,
        addOnTop: Boolean = false,
        isExpanded: Boolean = false,
    ): EventModel {


        // Prefers the supplied featured market. Otherwise it uses the first group of the first
        // position. It is null when neither exists. A null event state is passed as an empty
        // string.
        val featuredMarketGroupModel =
            eventFeaturedMarket?.let { it.mapToModel(event.state ?: "") }
                ?: run {
                    // fall back to the first group of the first position
                    val featuredMarketResponse = eventPositionList?.firstOrNull()?.groups?.firstOrNull()

                    featuredMarketResponse?.let { it.mapToGroup(event.state ?: "") }
                }

        // Read once for the early payout flag. With no configuration loaded, hasEarlyPayout is
        // false even when the event offers it.
        val configuration = AppConfigHolder.initialConfiguration
        // Missing sport and league ids become 0, a missing region id becomes -1, and startTime
        // falls back to tsStart and then to 0. A setEventOrder of 0 or null becomes 10000, the
        // same value getTopLeagueIndex returns for an unlisted league. A missing cached count
        // gives matchTrackerAvailable 0, while a missing cached time leaves norsaBexId null.
        return EventModel(
            id = event.eventId,
            sportId = event.sport.sportId ?: 0,
            leagueId = event.league.leagueId ?: 0,
            regionId = event.region.regionId ?: -1,
            regionIconName = event.region.iconName,
            code = event.code ?: "",
            type = EventModel.detectType(event.offerType ?: ""),
            sportLabel = event.sport.name ?: "",
            leagueLabel = event.league.name ?: "",
            regionLabel = event.region.name ?: "",
            periodDuration = event.periodDuration,
            startTime = event.startTime ?: event.tsStart ?: 0,
            homeTeam = event.rivals?.getOrNull(0) ?: "",
            awayTeam = event.rivals?.getOrNull(1) ?: "",
            state = event.state ?: "",
            orderBySportFilter = -1,
            selectedGroup = featuredMarketGroupModel,
            singleMarket = eventFeaturedMarket?.let {
                // Depends only on the featured market argument. When selectedGroup came from the
                // first-position fallback, singleMarket is still null.
                it.mapToModel(
                    event.state ?: ""
                )
            },
            groups = mapToGroups(eventPositionList ?: listOf(), event.state ?: ""),
            statisticsURL = event.statisticsURL,
            flags = event.flags ?: listOf(),
            isTopLive = addOnTop,
            setEventOrder = (event.setEventOrder ?: 0).let { if (it == 0) 10000 else it },
            isTopStandard = isExpanded,
            matchTime = event.matchTime,
            periodDescription = event.periodDescription,
            betRadar = event.betradar?.let { it.mapToModel() },
            results = event.result?.let { it.mapToModel() },
            positions = positionModels,
            configuredPositions = topMatch ?: false,
            matchTrackerAvailable = EventCountCache.counts[event.eventId] ?: 0,
            norsaBexId = EventTimeCache.times[event.eventId],
            totalGoals = event.result?.results.calculateTotalGoals(),
            numberOfVisibleSelections = event.numberOfVisibleSelections ?: 0,
            topMatch = event.topMatch ?: false,
            topLeagueIndex = getTopLeagueIndex(event.league.leagueId),
            hasEarlyPayout = (configuration?.enableEarlyPayout ?: false) && event.hasEarlyPayout == true,
        )
    }

    // Position of the league in the configured top leagues, 10000 when it is not listed
    @JvmStatic
    fun getTopLeagueIndex(leagueId: Long?): Int {
        var index = 10000
        if (leagueId != null) {
            val topLeagues = AppConfigHolder.initialConfiguration?.topLeagues
            if (topLeagues != null) {
                // The id is narrowed to Int to search the configured list. For example, with
                // topLeagues [5, 12, 7], league 12 gives 1 and league 3 keeps 10000. A null id or
                // a missing configuration also gives 10000.
                val position = topLeagues.indexOf(leagueId.toInt())
                if (position != -1) {
                    index = position
                }
            }
        }
        return index
    }

    @JvmStatic
    fun toAllowedCountriesModels(responses: List<AllowedCountries>): ArrayList<AllowedCountriesModel> {
        // Keeps the input order. A null name or ISO code becomes "", a null numeric code becomes 0
        // and null country codes become an empty list.
        val result = ArrayList<AllowedCountriesModel>()
        responses.forEach {
            result.add(
                AllowedCountriesModel(
                    name = it.name ?: "",
                    iso2 = it.iso2 ?: "",
                    iso3 = it.iso3 ?: "",
                    numericCode = it.numericCode ?: 0,
                    countryCodes = it.countryCodes ?: listOf()
                )
            )
        }
        return result
    }

    @JvmStatic
    fun toAccountBalancesModel(response: AccountBalancesPayload): AccountBalancesModel {
        // Arguments are positional, so their order must match the AccountBalancesModel
        // constructor.
        return AccountBalancesModel(
            response.currency.mapToModel(),
            response.standardBalanceAmount,
            response.bonusBalanceAmount,
            response.casinoPromoBalanceAmount,
            response.reservedMoneyAmount
        )
    }

    @JvmStatic
    fun getTicketTypeCode(ticketModel: TicketModel): Int {
        // Any type other than the two system types, including null or an unknown text, yields 0,
        // the same code as BLOCK.
        var typeCode = 0
        when (ticketModel.ticketType) {
            "SYSTEM" -> typeCode = 1
            "SYSTEM_IN_SYSTEM" -> typeCode = 2
            "BLOCK" -> typeCode = 0
        }
        return typeCode
    }

    @JvmStatic
    fun toPaymentClientParamsUI(map: HashMap<String, Any?>): PaymentClientParamsUI {
        // Any?.toString() turns a missing key into the text "null". The url and key fields can
        // therefore hold "null", and the boolean fields become null because toBooleanStrictOrNull
        // accepts only exactly "true" or "false". The card count is parsed as a Double and
        // truncated, so "3.0" gives 3. The last three fields use ?.toString() and stay null when
        // absent.
        return PaymentClientParamsUI(
            termsAndConditionsUrl = map["termsAndConditionsUrl"].toString(),
            termsAndConditionsButton = map["termsAndConditionsButton"].toString().toBooleanStrictOrNull(),
            maxNumberOfSavedCards = map["maxNumberOfSavedCards"].toString().toDoubleOrNull()?.toInt(),
            publicIntegrationKey = map["publicIntegrationKey"].toString(),
            saveCardOption = map["saveCardOption"].toString().toBooleanStrictOrNull(),
            authenticityToken = map["authenticityToken"]?.toString(),
            errorHtml = map["errorHtml"]?.toString(),
            successHtml = map["successHtml"]?.toString()
        )
    }

    @JvmStatic
    fun toLanguageAndTranslationModel(languageAndTranslation: LanguageAndTranslation): LanguageAndTranslationModel {
        // A null language or translation is stored as an empty string.
        return LanguageAndTranslationModel(
            languageAndTranslation.language ?: "",
            languageAndTranslation.translation ?: ""
        )
    }

    @JvmStatic
    fun toFastRegistrationUser(cpfConsultApiResponse: CpfConsultApiResponse?): FastRegistrationUserUI? {
        // No consult response means there is no user to prefill.
        if (cpfConsultApiResponse == null) return null
        // An empty birthday is treated as absent, so parseDate only sees non-empty text. Gender
        // maps only the lowercase values "male" and "female"; any other value, such as "Male",
        // becomes null.
        return FastRegistrationUserUI(
            birthday = cpfConsultApiResponse.birthday?.ifEmpty { null }?.let { MoneyFormatter.parseDate(it) },
            firstName = cpfConsultApiResponse.name,
            gender = when (cpfConsultApiResponse.gender) {
                "male" -> "MALE"
                "female" -> "FEMALE"
                else -> null
            },
            pep = cpfConsultApiResponse.pep
        )
    }

}

/**
 * This league's place among the configured top leagues, 10000 when it is not one of them.
 */
fun Long?.getTopLeagueIndex(): Int = ModelMappers.getTopLeagueIndex(this)
