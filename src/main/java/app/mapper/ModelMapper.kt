/*
 * Turns stored event, game, ticket, casino, payment, geolocation, notification and registration
 * models into the UI models the screens bind to. Event lists become a sport header, optional
 * league headers and event rows; markets become a header followed by selection groups cut into
 * rows of a fixed column count; a ticket becomes a TicketUI with bonus progress, a constraint
 * state, system combination rows and bonus-account checks. Several mappers read process-wide state
 * as they run: league favourites, the app configuration, the last notification, stream flags and
 * the sport event cache. toTicketUI builds its item rows while holding a lock on
 * TicketItemUiMapper, so concurrent ticket mappings take turns there.
 */
package app.mapper

import app.betting.notify.EventFlagStore
import app.betting.notify.LeagueFavoriteStore
import app.betting.notify.NotificationSettings
import app.betting.notify.SportEventCache
import app.config.MoneyFormatter
import app.config.PriceFormatter
import app.config.SelectionIconIds
import app.config.StringResolver
import app.config3.NotificationStatusConstants
import app.config3.NotificationTypes
import app.config3.TicketSubStatusSets
import app.casino.limits.AppConfigHolder
import config.Strings
import app.security.CpfExemptions
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.StructuredFormatting
import be.evvaria.meridianbet.core.modelui.AckrillaLocationUI
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccount
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccountItem
import be.evvaria.meridianbet.core.modelui.BonusDefinitionsUI
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.EventBottomPaddingUI
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.FakeFirstItem
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.GameUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.TicketConstrainsUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import com.google.gson.Gson
import payment.response.AckrillaResponse
import payment.response.EmptyResponse2
import payment.response.HtmlResponse
import payment.response.PaymentProviderResult
import payment.response.UrlResponse
import android.util.Log
import java.math.BigInteger
import java.util.Date
import java.util.Locale

/**
 * Builds one scrolling list from events in the given order: a row for every event, a league header
 * before each run of events sharing a leagueId when isFlat is false, an optional sport header at
 * the top and an optional padding item at the end. Example with leagues A, A, B, A and isFlat
 * false: headers appear before the first A, before B and before the last A, so a league that is
 * not contiguous gets more than one header.
 */
fun List<EventModel>.buildEventList(
    isFlat: Boolean = true,
    showTopHeader: Boolean = true,
    addBottomPadding: Boolean = false,
    headerWhenEmpty: Boolean = true
): List<EventUI> {
    // An empty input returns an empty list even when addBottomPadding is true, so no header or
    // padding item is ever produced for it.
    if (this.isEmpty()) return emptyList()
    val list = mutableListOf<EventUI>()
    // The first non-null selectedPosition found among all events is passed to the header as a
    // fallback for when the header's own event has none.
    val topPosition = this.findSelectedPosition()
    // The header comes from the first event that has positions and whose id is not -111L; when no
    // event qualifies, the first event is used only if headerWhenEmpty is true, and otherwise
    // there is no header.
    val eventHeaderUI = this.filter { it.positions.isNotEmpty() && it.id != -111L }.let {
        if (it.isEmpty()) {
            if (headerWhenEmpty) {
                // Fallback header built from the first event even though it has no usable
                // positions.
                this[0].toEventHeaderUI(topPosition, 0)
            } else {
                null
            }
        } else {
            // Normal case: the header is built from the first qualifying event, with index 0.
            it[0].toEventHeaderUI(topPosition, 0)
        }
    }

    // Events are not sorted here; league headers follow the input order exactly.
    this.forEachIndexed { index, event ->
        val previous = if (index > 0) this[index - 1] else null
        // A league header starts at the first event and at every change of leagueId from the event
        // before it. Its id joins the league id with that event's id, so repeated headers for the
        // same league get distinct ids.
        if (index == 0 || previous == null || event.leagueId != previous.leagueId) {
            // In flat mode no league headers are added; every row still carries the region and
            // league label itself.
            if (!isFlat) {
                list += EventLeagueHeaderUI(
                    id = "${event.leagueId}-${event.id}",
                    sportId = event.sportId,
                    leagueId = event.leagueId,
                    name = "${event.regionLabel} ${event.leagueLabel}",
                    isLive = event.isLive(),
                    regionIconName = event.regionIconName ?: "",
                    favoriteLeague = LeagueFavoriteStore.favorites[event.leagueId] == true
                )
            }
        }
        // isFlat is also passed to the row, where it becomes isSortedByTime.
        list += event.toEventRowUI(isFlat)
    }
    // With showTopHeader set and the first event's configuredPositions true, any header is
    // inserted. Otherwise a header is inserted only when headerWhenEmpty is true, so showTopHeader
    // false together with headerWhenEmpty false drops even a header found from a qualifying event.
    if (showTopHeader && this[0].configuredPositions) {
        if (eventHeaderUI != null) {
            list.add(0, eventHeaderUI)
        }
    } else if (eventHeaderUI != null && headerWhenEmpty) {
        list.add(0, eventHeaderUI)
    }

    // The padding item is appended after every row, so it is always last.
    if (addBottomPadding) list += EventBottomPaddingUI("bottom_padding")

    return list
}

/**
 * Chooses the withdrawal result from the provider response. A pending response of the ACKRILLA or
 * ACKRILA type becomes an AckrillaResponse that carries the SDK parameters and the payment
 * method's details. A missing model gives empty strings, a default CurrencyModel and an empty
 * instruction text.
 */
fun PaymentWithdrawReponseUI.toWithdrawResult(
    model: PaymentModel?,
    amount: Double,
    accountId: String,
    paymentId: String
): PaymentProviderResult {
    // The same state string is checked here and handed on to HtmlResponse and EmptyResponse2.
    val state = this.paymentState
    if ((this.responseType == "ACKRILLA" || this.responseType == "ACKRILA") &&
        state == "PENDING"
    ) {
        // sdkParameters must be a LinkedHashMap<String, String> at runtime, otherwise this cast
        // throws ClassCastException.
        return AckrillaResponse(
            sdkParameters = this.sdkParameters as LinkedHashMap<String, String>,
            paymentMethodId     = model?.id ?: "",
            providerImage         = model?.image ?: "",
            displayName          = model?.displayName ?: "",
            currency      = model?.currency ?: CurrencyModel(),
            accountId       = accountId,
            amount        = amount,
            paymentId    = paymentId,
            htmlInstructions   = model?.getInstruction("WITHDRAW") ?: "")
    }
    // Cases are tried in order: pending with a redirect URL goes to UrlResponse, then any state
    // with non-empty html goes to HtmlResponse, and everything else goes to EmptyResponse2. A
    // pending response without a redirect URL but with html therefore becomes an HtmlResponse.
    return when {
        state == "PENDING" && !this.redirectUrl.isNullOrEmpty() ->
            UrlResponse(this.redirectUrl)
        this.html.isNotEmpty() ->
            HtmlResponse(this.html, state)
        else ->
            EmptyResponse2(state)
    }
}

/**
 * Splits events by sportId and, for each sport in order of first appearance, emits an optional
 * sport header, a flat row for every event and a closing EventTotalOfferButton. The result is one
 * mixed list across all sports.
 */
fun List<EventModel>.groupEventsBySport(): List<Any> {
    // Empty input gives an empty list with no headers or buttons.
    if (this.isEmpty()) return emptyList()
    // groupBy keeps sports in the order their first event appears and keeps events in input order
    // inside each group.
    val grouped = this.groupBy { it.sportId }
    val result = mutableListOf<Any>()
    grouped.values.forEachIndexed { index, group ->
        val list = if (group.isNotEmpty()) {
            buildList<Any> {
                // The fallback position is looked up inside this sport's events only.
                val topPosition = group.findSelectedPosition()
                // Unlike buildEventList there is no fallback to the first event: a sport with no
                // qualifying event gets no header. The sport's position in the grouping is passed
                // on as the header index.
                val eventHeaderUI = group.filter { it.positions.isNotEmpty() && it.id != -111L }.let {
                    if (it.isEmpty()) null else it[0].toEventHeaderUI(topPosition, index)
                }

                group.forEachIndexed { regIndex, event ->
                    val previous = if (regIndex > 0) group[regIndex - 1] else null
                    if (regIndex == 0 || previous == null || event.leagueId != previous.leagueId) {
                    }
                    // Rows are always built in flat mode, so no league headers appear inside a
                    // sport.
                    add(event.toEventRowUI(true))
                }
                // The header is inserted at the front of this sport's block only after all of its
                // rows have been added.
                if (eventHeaderUI != null)
                    add(0, eventHeaderUI)
                // The button takes its id, sport id and label from the sport's first event; its
                // fourth argument is 2 when that event is top-live and 1 otherwise.
                val finalButton = EventTotalOfferButton(group[0].id.toString(), group[0].sportId, 23, if (group[0].isTopLive) 2 else 1, group[0].sportLabel)
                add(finalButton)
            }
        } else  ArrayList<Any>()
        // Each sport's block is appended whole, so the blocks follow one another in the result.
        result.addAll(list)
    }
    return result
}

/**
 * Creates an empty selection group for one row of a market; the caller fills selections
 * afterwards. index is the 1-based row number and ssize the total row count, both used to place
 * the limit label through getSelectionPosition.
 */
fun GameModel.toSelectionGroup(index: Int, ssize: Int): SelectionGroupUI = SelectionGroupUI(
    uniqueId = "${gameId}-${index}",
    templateId = templateId,
    gameId = gameId,
    collapsedId = "$parentGroup".uppercase(),
    selections = mutableListOf(),
    gameName = gameName,
    active = active,
    numberOfGroups = ssize,
    isCombination = hasOverUnderHandicap,
    limitPosition = getSelectionPosition(index, ssize),
    limitTitle = overUnderHandicapName,
    limitPrice = overUnderHandicapValue ?: 0.0,
    gameSelectionSearchTag = gameSelectionSearchTag
)

// 1 for the middle row of an odd row count, 2 and 0 for the two middle rows of an even count, else -1
fun getSelectionPosition(index: Int, ssize: Int) = when {
    // A single row always gets 1, whatever index is passed.
    ssize == 1 -> 1
    // Odd count example: with 5 rows, ssize/2 + 1 = 3, so only row 3 gets 1. Rows are numbered
    // from 1 here.
    ssize % 2 == 1 && index == ssize/2 + 1 -> 1
    // Even count example: with 4 rows, row 2 gets 2 and row 3 gets 0; rows 1 and 4 fall through to
    // -1.
    ssize % 2 == 0 && index == ssize/2 -> 2
    ssize % 2 == 0 && index == ssize/2 + 1 -> 0
    else -> -1
}

/**
 * Returns the selectedPosition of the first event that has one, in list order, or null when no
 * event has one or the list is empty.
 */
fun List<EventModel>.findSelectedPosition(): EventPosition? {
    return firstOrNull { it.selectedPosition != null }?.selectedPosition
}

/** [getMaxSelectionCount] of a list, called as a plain function. */
@JvmName("maxSelectionCountOf")
fun getMaxSelectionCount(events: List<BraraTroEventUI>): Int = events.getMaxSelectionCount()

/**
 * Largest selection count over the events, where an event with null selections counts as 1; an
 * empty list gives 2 and the result is never below 2. Example: sizes 3 and null give 3, and a
 * single size of 1 gives 2.
 */
fun List<BraraTroEventUI>.getMaxSelectionCount(): Int {
    return (maxOfOrNull { it.selections?.size ?: 1 } ?: 2).coerceAtLeast(2)
}

/**
 * Gives false only when the configuration is loaded, the id is listed in CpfExemptions.exemptIds
 * and useCpfChecker is on; with no configuration it gives true. toRegistrationFieldUI uses the
 * result as isEditable.
 */
fun isCpfCheckSkipped(id:String): Boolean {
    val appConfig = AppConfigHolder.configuration ?: return true
    return !(id in CpfExemptions.exemptIds && appConfig.useCpfChecker)
}

/**
 * Flattens every navigation group's items into one list of page models, groups first in list order
 * and then items in order. The input is left unchanged and a new list is returned.
 */
fun ArrayList<CasinoNavigationModel>.flattenCasinoPages(pageUrl:String?): ArrayList<CasinoPageModel> {
    val pages = ArrayList<CasinoPageModel>()
    // index is the position of the navigation group in this list, not an id from the
    // model. A null pageUrl becomes an empty string.
    this.forEachIndexed { idx, navigationModel ->
        for (it in navigationModel.items) {
            // Each page copies its item's fields, and every page gets the same internalUrl.
            pages.add(
                CasinoPageModel(
                    casinoPageId = it.casinoPageId,
                    casinoNavigationItemType = it.casinoNavigationItemType,
                    name = it.name,
                    url = it.url,
                    casinoGameId = it.casinoGameId,
                    image = it.image,
                    displayOrder = it.displayOrder,
                    index = idx,
                    isSelected = it.isSelected,
                    internalUrl = pageUrl ?: ""
                )
            )
        }
    }
    // A list with no navigation groups, or only empty ones, yields an empty list.
    return pages
}

/**
 * Maps stored tickets together with their items to TicketUI, always with highlight on. A null list
 * gives an empty result.
 */
fun toTicketUIs(items: List<TicketWithItemsModel?>?): List<TicketUI> {
    if (items == null) return emptyList()
    return buildList {
        for (it in items) {
            // Null entries are skipped instead of failing, so the result can be shorter than the
            // input.
            val item = it?.let { model -> model.ticket.toTicketUI(model.items, true) }
            if (item != null){
                add(item)
            }
        }
    }
}

/**
 * Copies any object into an AckrillaLocationUI by serializing it to JSON with Gson and parsing
 * that JSON back. Only properties whose JSON names match fields of AckrillaLocationUI carry over;
 * the rest keep whatever Gson leaves in them. Two new Gson instances are created on every call.
 */
fun Any.toAckrillaLocation():AckrillaLocationUI{
    val json = Gson().toJson(this)
    val retValue = Gson().fromJson(json, AckrillaLocationUI::class.java) as AckrillaLocationUI
    return retValue
}

// ════════════════════════════════════════════════════════════════
// Top-level funkcije
// ════════════════════════════════════════════════════════════════

fun getStatusColor(emptyList: Boolean, longValue: Boolean): String {
    // An empty item list wins over the condition and gives NEUTRAL. Otherwise a true condition
    // gives GREEN and a false one RED. toTicketUI counts only GREEN rows as fulfilled.
    return when {
        emptyList -> "NEUTRAL"
        longValue -> "GREEN"
        else -> "RED"
    }
}

/**
 * Copies each game into a CasinoGameUI in order. The visibleKey ends in true only for the last
 * game of a list with more than 10 games: index > size - 2 means the last index. Example: with 12
 * games only index 11 gets true, and with 10 games every key ends in false, so the last key
 * changes once the list grows past 10.
 */
fun List<CasinoGameModel>.toCasinoGameUIs(): ArrayList<CasinoGameUI> =
    mapIndexed { index, model ->
        CasinoGameUI(
            id = model.id,
            name = model.name,
            slugUrl = model.slugUrl,
            images = model.images,
            favourite = model.favourite,
            minBet = model.minBet,
            maxBet = model.maxBet,
            lines = model.lines,
            casinoProviderName = model.casinoProviderName,
            casinoProviderId = model.casinoProviderId,
            funMode = model.funMode,
            displayOrder = model.displayOrder,
            rtp = model.rtp,
            isRecentlyPlayed = model.isRecentlyPlayed,
            url = model.url,
            sectionId = model.sectionId,
            visibleKey = "${model.id}_${model.sectionId}_${(index > this.size-2 && this.size > 10)}",
            isIncludedInPromotion = model.isIncludedInPromotion,
            casinoCategoriesIds = model.casinoCategoriesIds
        )
    }.toCollection(ArrayList())

/**
 * Maps pages in order, renaming url to slugUrl and casinoGameId to gameId. An empty input returns
 * an empty list straight away.
 */
fun List<CasinoPageModel>.toCasinoPageUIs(): List<CasinoPageUI> {
    if (this.isEmpty()) return emptyList()
    val pages = mutableListOf<CasinoPageUI>()
    for (casinoPageModel in this) {
        pages += CasinoPageUI(
            casinoNavigationItemType = casinoPageModel.casinoNavigationItemType,
            name = casinoPageModel.name,
            slugUrl = casinoPageModel.url,
            casinoPageId = casinoPageModel.casinoPageId,
            gameId = casinoPageModel.casinoGameId,
            immage = casinoPageModel.image,
            displayOrder = casinoPageModel.displayOrder,
            isSelected = casinoPageModel.isSelected,
            internalUrl = casinoPageModel.internalUrl
        )
    }
    return pages
}

/**
 * Copies each provider's four fields into a new ArrayList in input order.
 */
fun List<CasinoProvidersModel>.toCasinoProviderUIs(): ArrayList<CasinoProviderUI> =
    mapTo(ArrayList()) { model ->
        CasinoProviderUI(
            providerId = model.providerId,
            providerName = model.providerName,
            slugUrl = model.slugUrl,
            pageId = model.pageId
        )
    }

/**
 * Maps sections in input order; displayOrder is copied but not used for sorting.
 */
fun List<CasinoSectionModel>.toCasinoSectionUIs(): ArrayList<CasinoSectionsUI>{
    return this.mapTo(ArrayList()) { model ->
        CasinoSectionsUI(
            sectionId = model.sectionId,
            sectionName = model.sectionName,
            casinoPageSectionType = model.casinoPageSectionType,
            casinoPageSectionLayoutType = model.casinoPageSectionLayoutType,
            numberOfGames = model.numberOfGames,
            displayOrder = model.displayOrder,
            pageId = model.pageId
        )
    }.also {
        // Logs each section's display order and id under the SECTIONS tag on every call.
        Log.d("SECTIONS","${it.map { it.displayOrder }} ${it.map { it.sectionId }}")
    }
}

/**
 * Builds a market cell. overUnder takes precedence over handicap both for the value and for the
 * resource tag, which is "OU", "HD" or an empty string. A market with no selections is marked
 * unavailable, and selections are mapped without icons.
 */
fun EventGroupModel.toGameUI() = GameUI(
    name = name,
    isOverUnderOrHandicap = overUnder != null || handicap != null,
    overUnderHandicapValue = overUnder ?: handicap,
    isAvailable = selections.isNotEmpty(),
    selections = selections.map { it.toSelectionUI(null) },
    overUnderResource = if (overUnder != null) "OU" else if (handicap != null) "HD" else "",
    containsTemplateWithVariableMarketName = containsTemplateWithVariableMarketName
)

/**
 * Each geocode result becomes a prediction whose address serves both as the description and as the
 * structured formatting text, together with its place id.
 */
fun List<GeoCodeModel>.toGeoPredictions(): ArrayList<GeoPredictionModel> {
    return this.mapTo(ArrayList()) { model ->
        GeoPredictionModel(model.address,model.placeId, StructuredFormatting(model.address))
    }
}

/**
 * The geocoded addresses offered as street suggestions; empty results are left out.
 */
fun List<GeoCodeModel?>.toStreetList(): ArrayList<GeoPredictionModel> = filterNotNull().toGeoPredictions()

/**
 * The account as a request to make it the primary bank account.
 */
fun BankAccountUI.toCreateValue(): CreateBankAccountValue =
    CreateBankAccountValue(bankAccountId, bankId, bankAccountName, bankAccountNumber, iban, primary = true)

/**
 * Builds a sport header from one event. The id joins the event id with whether type equals 2,
 * which is also used as isLive. The event's own selected position wins over topPosition, and only
 * positions with a non-empty name and selection names are kept, the same filter event rows apply.
 * isTopStandard is always false.
 */
fun EventModel.toEventHeaderUI(topPosition: EventPosition?, idx: Int) = EventHeaderUI(
    id = "sport_${id}_${type == 2}",
    name = sportLabel,
    sportId = sportId,
    isLive = type == 2,
    isTopLive = isTopLive,
    isTopStandard = false,
    selectedPosition = selectedPosition ?: topPosition,
    positions = this.positions.filter { it.name.count() > 0 && it.selectionsName.isNotEmpty() },
    sportType = type,
    results = results(),
    index = idx
)

/**
 * Builds a league list item with id "regionId-id". The favourite flag is true only when
 * LeagueFavoriteStore holds true for this league id, so a missing entry counts as not favourite.
 * The arrow is null when showArrows is false; otherwise it is the left arrow when collapsed and
 * the down arrow when expanded.
 */
fun LeagueModel.toLeagueItemUI(isExpanded: Boolean, showArrows: Boolean): LeagueItemUI = LeagueItemUI(
    id = "${regionId}-${id}",
    leagueId = id,
    regionId = regionId,
    sportId = sportId,
    null,
    null,
    name = name,
    count = eventCount,
    favoriteLeague = LeagueFavoriteStore.favorites[id] == true,
    isExpand = isExpanded,
    resourceArrowImage = if (showArrows) if (!isExpanded) R.drawable.ic_arrow_left else R.drawable.ic_arrow_down else null,
    isLoading = isLoading
)

/**
 * Outright leagues use the same "regionId-leagueId" id form as regular league items but take
 * favouriteLeague from the model instead of from the favourites store.
 */
fun LeagueOutrightModel.toLeagueOutrightItemUI() = LeagueOutrightItemUI(
    id = "${regionId}-${leagueId}",
    leagueId = leagueId,
    regionId = regionId,
    sportId = sportId,
    favoriteLeague = favoriteLeague,
    name = leagueName)

/**
 * The call form the game screens use: the games come last and a null query means no search. The
 * rows are always numbered from 1, so offset does not change the result.
 */
fun buildGameList(offset: Int = 0, maxColumns: Int = 3, query: String? = null, eventModels: List<GameModel>): ArrayList<Any> =
    eventModels.buildGameList(maxColumns, query ?: "")

/**
 * Builds the market list. Games are grouped by parentGroup in order of first appearance, and the
 * first game of each group adds a header. REGULAR markets are cut into rows of maxColumns
 * selections; PLAYER_MARKET markets become one group holding all their selections. Any other
 * market type adds nothing but the header when it is first in its group. A FakeFirstItem goes to
 * the very front.
 */
fun List<GameModel>.buildGameList(maxColumns: Int = 3, query: String = ""): ArrayList<Any> {
    val result = ArrayList<Any>()

    this.groupBy { it.parentGroup }.forEach { (_, games) ->
        games.forEachIndexed { gamePos, gameItem ->
            val items = arrayListOf<Any>()

            // Only the first game of each parentGroup produces a header, which uses the market
            // group name when present and otherwise the game name.
            if (gamePos == 0) {
                items.add(
                    GameHeaderUI(
                        gameId = gameItem.gameId,
                        gameName = gameItem.marketGroupName ?: gameItem.gameName,
                        collapsedId = "${gameItem.marketGroupName ?: gameItem.gameName}-${gameItem.templateId}".uppercase(),
                        templateId = gameItem.templateId,
                        active = gameItem.active,
                        numberOfColums = gameItem.selectionsSize,
                        favourite = gameItem.favourite ?: false,
                        hasEarlyPayout = gameItem.hasEarlyPayout,
                        gameSelectionSearchTag = gameItem.gameSelectionSearchTag
                    )
                )
            }

            when (gameItem.marketType) {
                "REGULAR" -> {
                    // An empty query matches everything because contains("") is true. When the
                    // game name or market group name contains the query, every selection is kept;
                    // otherwise only selections whose own name contains it are kept. The match is
                    // case-sensitive.
                    val searchMatch = gameItem.gameName.contains(query) || gameItem.marketGroupName?.contains(query) ?: false
                    // Logs every REGULAR market at error level.
                    Log.e("PLAYER_MARKET", "REGULAR ${gameItem.marketGroupName ?: gameItem.gameName}")
                    // Rows are the ceiling of selectionsSize / maxColumns, for example 7
                    // selections in 3 columns give 2 + 1 = 3. The count uses selectionsSize before
                    // fake and search filtering, and maxColumns must not be 0 or the division
                    // throws ArithmeticException.
                    val numOfRows = (gameItem.selectionsSize / maxColumns) + (if (gameItem.selectionsSize % maxColumns > 0) 1 else 0)

                    // Row numbers start at 1, matching what getSelectionPosition expects.
                    var itemLoopGroup = 1
                    var selectionGroupUI: SelectionGroupUI? = null

                    gameItem.selections.filter { !it.isFake }
                        .filter { searchMatch || it.name.contains(query) }
                        .forEachIndexed { index, selection ->
                            val position = index + 1
                            // A group is opened lazily at the first selection of each row. Each
                            // selection's icon is chosen from its index in the filtered list and
                            // the market's template id.
                            if (selectionGroupUI == null) {
                                selectionGroupUI = gameItem.toSelectionGroup(itemLoopGroup, numOfRows)
                            }
                            (selectionGroupUI?.selections as MutableList<SelectionUI>?)?.add(selection.toSelectionUI(SelectionIconIds.iconFor(index, gameItem.templateId)))

                            // After every maxColumns-th kept selection, a copy of the row is
                            // stored and the group is reset, so the next selection opens a new
                            // group with the next row number. Example with 7 selections and 3
                            // columns: rows of 3, 3 and 1 with numbers 1, 2 and 3.
                            if (position % maxColumns == 0) {
                                items.add(selectionGroupUI!!.copy())
                                itemLoopGroup += 1
                                selectionGroupUI = null
                            }
                        }

                    // A partly filled last row is added here; when the kept count is an exact
                    // multiple of maxColumns, nothing is left over.
                    if (selectionGroupUI != null) {
                        items.add(selectionGroupUI!!.copy())
                    }
                }
                "PLAYER_MARKET" -> {
                    // Player markets put all kept selections into one group whose uniqueId always
                    // ends in -1, with one group and limitPosition 1. When no selection survives
                    // the filters, no group is added.
                    var selectionGroupUI: SelectionPlayerMarketGroupUI? = null
                    val searchMatch = gameItem.gameName.contains(query) || gameItem.marketGroupName?.contains(query) ?: false
                    gameItem.selections.filter { !it.isFake }
                        .filter { searchMatch || it.name.contains(query) }
                        .forEachIndexed { index, selection ->
                            if (selectionGroupUI == null) {
                                // The collapse key includes the template id only for pellaDex
                                // markets, so those stay apart from other markets in the same
                                // parent group.
                                selectionGroupUI = SelectionPlayerMarketGroupUI(
                                    uniqueId = "${gameItem.gameId}-${1}",
                                    marketGroupName = gameItem.marketGroupName,
                                    gameName = gameItem.gameName,
                                    collapsedId = (if (gameItem.pellaDex) "${gameItem.parentGroup}-${gameItem.templateId}" else "${gameItem.parentGroup}").uppercase(),
                                    selections = mutableListOf(),
                                    active = gameItem.active,
                                    gameId = gameItem.gameId,
                                    templateId = gameItem.templateId,
                                    isCombination = gameItem.hasOverUnderHandicap,
                                    numberOfGroups = 1,
                                    limitTitle = gameItem.overUnderHandicapName,
                                    limitPrice = gameItem.overUnderHandicapValue ?: 0.0,
                                    gameSelectionSearchTag = gameItem.gameSelectionSearchTag,
                                    limitPosition = 1,
                                    pellaDex = gameItem.pellaDex
                                )
                            }
                            (selectionGroupUI?.selections as MutableList<SelectionUI>?)?.add(selection.toSelectionUI(SelectionIconIds.iconFor(index, gameItem.templateId)))
                        }
                    // The group is stored itself, not a copy, since it is not reused after this
                    // point.
                    if (selectionGroupUI != null) {
                        items.add(selectionGroupUI!!)
                    }
                }
            }

            // A game's header and rows are appended together, keeping them next to each other.
            result.addAll(items)
        }
    }

    // The placeholder is always at index 0, even when there are no games, so the list is never
    // empty.
    result.add(0, FakeFirstItem("fakeFirstItem"))
    return result
}

/**
 * Copies every notification field in order. isPending is derived from whether the status appears
 * in NotificationStatusConstants.statuses.
 */
fun List<NotificationModel>.toNotificationUIs(): ArrayList<NotificationsUI> {
    return mapTo(ArrayList()) { n ->
        NotificationsUI(
            id = n.id,
            bulkId = n.bulkId,
            accountId = n.accountId,
            acceptDeadline = n.acceptDeadline,
            expireDeadline = n.expireDeadline,
            headline = n.headline,
            body = n.body,
            sentTime = n.sentTime,
            amount = n.amount,
            currency = n.currency,
            companyId = n.companyId,
            companyIds = n.companyIds,
            marketId = n.marketId,
            marketIds = n.marketIds,
            betshopId = n.betshopId,
            betshopIds = n.betshopIds,
            scheduledTime = n.scheduledTime,
            minPricePerItemFrom = n.minPricePerItemFrom,
            minPricePerItemTo = n.minPricePerItemTo,
            minNumberOfWinnerItemsFrom = n.minNumberOfWinnerItemsFrom,
            minNumberOfWinnerItemsTo = n.minNumberOfWinnerItemsTo,
            maxPayoutFrom = n.maxPayoutFrom,
            maxPayoutTo = n.maxPayoutTo,
            payinFrom = n.payinFrom,
            payinTo = n.payinTo,
            numberOfCombinationsFrom = n.numberOfCombinationsFrom,
            numberOfCombinationsTo = n.numberOfCombinationsTo,
            status = n.status,
            cancelTime = n.cancelTime,
            isPending = NotificationStatusConstants.statuses.contains(n.status),
            definitionId = n.definitionId,
            name = n.name,
            active = n.active,
            hidden = n.hidden,
            type = n.type
        )
    }
}

// ════════════════════════════════════════════════════════════════
// Pojedinačne ekstenzije
// ════════════════════════════════════════════════════════════════

fun EventModel.toEventRowUI(
    isFlat: Boolean = true,
) = EventRowUI(
    id, code,
    "${regionLabel} ${leagueLabel}",
    regionIconName,
    leagueId,
    regionId,
    sportId,
    state == "ACTIVE", type, type == 2,
    Date(startTime),
    flags = flags,
    periodDuration = periodDuration,
    startTime = startTime,
    homeTeam = homeTeam,
    awayTeam = awayTeam,
    selectedGroup = selectedGroup?.toGameUI(),
    singleMarket = singleMarket?.toGameUI(),
    favorite = favorite,
    matchTracker = true,
    periodDescription = periodDescription?.let { StringResolver.resolve(it) },
    matchTime = matchTime,
    state = state,
    showOneTimeDescription = matchTime == null || matchTime?.isEmpty() == true,
    periodResults = results?.periodScores ?: emptyList(),
    score = results?.score ?: emptyList(),
    hasStream = EventFlagStore.eventFlags[id] != null,
    hasBetRadarStream = SportEventCache.isCached(sportId, betRadar?.betRadarId),
    isOverlayVisible = isOverlayVisible,
    redCards = results?.redCards ?: emptyList(),
    yellowCards = results?.yellowCards ?: emptyList(),
    selectedIndex = selectedIndex,
    positions = this.positions.filter { it.name.count() > 0 && it.selectionsName.isNotEmpty() },
    servingIndex = results?.servingIndex,
    norsaBexId = norsaBexId,
    numberOfVisibleSelections = numberOfVisibleSelections,
    isSortedByTime = isFlat,
    hasEarlyPayout = hasEarlyPayout,
    antepost = antepost
)

/**
 * The displayed price is formatted through PriceFormatter, which is also told whether the
 * selection is fake, while priceValue keeps the raw number. A selection is active only when both
 * it and its event are ACTIVE. Every selection is clickable, and a non-null imageId is shown in
 * place of the name.
 */
fun SelectionModel.toSelectionUI(imageId: Int?) = SelectionUI(
    id = id,
    name = name,
    price = PriceFormatter.formatPrice(price,isFake),
    priceValue = price,
    inTicket = inTicket,
    oddsChange = oddsChange,
    clickable = true,
    isActive = state == "ACTIVE" && eventState == "ACTIVE",
    state = state,
    iconInsteadName = imageId,
    eventId = eventId,
    gameId = gameId,
    gameName = gameName,
    gameTemplateId = gameTemplateId,
    ou = ou,
    handicap = handicap,
    betRadarMarketId = betRadarMarketId,
    betRadarSpecifier = betRadarSpecifier,
    betRadarOutcomeId = betRadarOutcomeId,
    selectionId = selectionId
)

/**
 * Builds the ticket view. It works out bonus progress from the first configured bonus definition,
 * picks at most one constraint state, lists the system combination rows and checks the ticket
 * against the last notification's bonus-account bounds. The items parameter supplies the rows,
 * prices and flags; this.items is read only for the custom-bet check.
 */
fun TicketModel.toTicketUI(items: List<TicketItemModel>, highlight: Boolean): TicketUI {
    // Payout without the bonus; a null bonus counts as 0. Example: 150.0 potential payout with
    // 20.0 bonus gives 130.0.
    val cpuWout = maximumPotentialPayout - (bonusAmount ?: 0.0)

    // Bonus progress is skipped whenever the ticket's own item list has a CUSTOM_BET or BET_BOOST
    // item, and also when there is no configuration or no bonus definition.
    val bonus = if (!this.items.any { it.itemType == "CUSTOM_BET" || it.itemType == "BET_BOOST" }) {
        AppConfigHolder.configuration?.let {
            // An empty definition list gives no bonus progress; a null list also ends up with none
            // through elementAtOrNull on the next line.
            if(it.bonusDefinition?.isEmpty() == true) return@let null
            val bd = it.bonusDefinition?.elementAtOrNull(0) ?: return@let null
            val default = bd.minimalPrice
            val bdItemCount = bd.itemCount
            // Entries are ordered by key, which is compared with the number of qualifying items.
            // The list must not be empty, or the [0] and last() lookups below throw.
            val priceMap = bd.priceMap.sortedBy { it.key }
            // Only items priced at or above the definition's minimal price count toward the bonus.
            val itemCountHasMbn = items.count { it.price >= default }
            // The bonus is reached once the qualifying count reaches the definition's item count.
            val itemCountCanceled = itemCountHasMbn >= bdItemCount

            // Progress grows by 5% per qualifying item and stops at 100%: 8 items give 0.4 and 20
            // or more give 1.0.
            val progress = (0.05f * itemCountHasMbn).coerceAtMost(1f)
            // Once reached, the current multiplier is the entry keyed by the exact count, or the
            // last entry when that count has no key; before that it is the first entry.
            val minAmount =
                if (itemCountCanceled) {
                    priceMap.find { it.key == itemCountHasMbn }?.value ?: priceMap.last().value
                } else {
                    priceMap[0].value
                }

            val maxAmount: Double
            val maxSize: Int
            if (itemCountCanceled) {
                // Looks for the entry keyed by the current count that still has a later entry with
                // a different multiplier.
                val item = priceMap
                    .withIndex()
                    .find { (i, m) ->
                        itemCountHasMbn == m.key && priceMap.drop(i + 1)
                            .any { it.value != m.value }
                    }
                if (item != null) {
                    // Steps to the next different multiplier. Example with keys 3, 4, 5, 6, values
                    // 1.05, 1.05, 1.10, 1.10 and count 3: the item is at index 0, the first
                    // different later value is 1 step into the rest, so seqSize is 2, maxAmount is
                    // priceMap[2] = 1.10 and maxSize is 2.
                    val seqSize = priceMap.drop(item.index + 1).indexOfFirst { it.value != item.value.value } + 1
                    maxAmount = priceMap[item.index + seqSize].value
                    maxSize = seqSize
                } else {
                    // No higher tier exists, either because the count has no key or because every
                    // later value is the same, so the next value is the top one.
                    maxAmount = priceMap.last().value
                    maxSize = 1
                }
            } else {
                // Before the bonus is reached, the next tier is the first entry and one step away.
                maxAmount = priceMap[0].value
                maxSize = 1
            }
            // Multipliers become whole percents, for example 1.10 * 100 - 100 gives 10.
            // addMoreItems is the larger of the items still missing to reach the threshold and
            // maxSize: with an item count of 3 and 1 qualifying item, maxSize 1 is below 2, so 2
            // is shown.
            BonusDefinitionsUI(
                minPrice = default,
                hasBonus = itemCountCanceled,
                true,
                addMoreItems = if (maxSize < (bdItemCount - itemCountHasMbn)) bdItemCount - itemCountHasMbn else maxSize,
                activeBonusValue = (minAmount * 100 - 100).toInt(),
                nextBonusValue = (maxAmount * 100 - 100).toInt(),
                maxBonusValue = (priceMap.last().value * 100 - 100).toInt(),
                currentPercent = progress,
                false
            )
        }
    } else {
        null
    }
    // forcedMode 0 is what sets gwtMinWin.
    val gwtMinWin = this.forcedMode == 0
    // A maximum set by an alarm replaces the regular maximum betwin whenever it is non-null.
    val maximumBetwin = this.maximumBetwinSetByAlarm ?: this.maximumBetwin
    val maximumBetwinTax = this.maximumBetwinTax
    val maximumPrice = this.maximumPrice
    val minimumBetWinWithBonuses = this.minimumBetWinWithBonuses
    val maximumPotentialPayout = this.maximumPotentialPayout
    val minimumPotentialPayout = this.minimumPotentialPayout
    val minimumBetwin = this.minimumBetwin
    val minimumBetwinTax = this.minimumBetwinTax
    val minimumPrice = this.minimumPrice
    // Despite its name this is a Boolean: true when the maximum and minimum potential payouts
    // differ.
    val itemsCount = this.maximumPotentialPayout != this.minimumPotentialPayout
    val maximumNumberOfCombinations = this.numberOfCombinations
    val payin = this.payin
    // A missing payin tax is treated as 0.0 here and again for the payin tax flag below.
    val payinTax = this.payinTax ?: 0.0
    val payout = this.payout
    val stake = this.stake
    val isCurrent = this.isCurrent
    val isTemporary = this.isTemporary
    val highlight = highlight
    val timestamp = this.timestamp
    val minimumWins = this.minimumWins
    val maximumWins = this.maximumWins
    // Item rows are built while holding a lock on TicketItemUiMapper, so concurrent toTicketUI
    // calls build them one at a time. The ticket is paired with the items parameter, not with
    // this.items.
    val ticketItemListUI = synchronized(TicketItemUiMapper) {
        TicketItemUiMapper.buildTicketItems(
            TicketWithItemsModel(this, items),
            this.isTemporary,
            this.isReport
        )
    }

    val status = this.status
    val subStatus = this.subStatus
    val cashOutAmount = this.cashOutAmount
    val pendingCashOutAmount = this.automaticCashOutAmount
    val maxPendingAmount = this.maxAutomaticCashOutAmount
    val minPendingAmount = this.minAutomaticCashOutAmount

    val tmpCode = this.temporaryTicketCode
    val isScanned = this.isScanned
    // Without a status change there is no constraint state. Otherwise the first matching check
    // wins, in this order: rejected status, waiting sub-status, pending authorization, pending
    // changes, waiting authorization.
    val ticketConstrainsUI: TicketConstrainsUI? = when {
        !this.hasChangesInStatus -> null
        NotificationTypes.rejectedStatuses.contains(this.status) -> TicketConstrainsUI.TicketRejected(this.violatedConstraints?.errorMessage)
        TicketSubStatusSets.waitingSubStatuses.contains(this.subStatus) -> TicketConstrainsUI.WaitingTicketUI(
            this.violatedConstraints?.errorMessage
        )
        MoneyFormatter.isAuthorizationPending(this) -> {
            // A pending authorization either needs the bonus resubmitted or waits for the player
            // to accept or decline.
            if (MoneyFormatter.isBonusResubmitRequired(this)) {
                TicketConstrainsUI.TicketBonusResubmitRequired(this.violatedConstraints?.errorMessage)
            } else {
                // The accept-or-decline state receives an empty first text and the violated
                // constraint's error message.
                TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI(
                    "",
                    this.violatedConstraints?.errorMessage
                )
            }
        }
        MoneyFormatter.hasChanges(this) -> {
            // Changes to the bonus are told apart from other changes by the sub-status.
            if (TicketSubStatusSets.bonusChangeSubStatuses.contains(this.subStatus)) {
                TicketConstrainsUI.TicketBonusHasChangesUI(this.violatedConstraints?.errorMessage)
            } else {
                TicketConstrainsUI.TicketHasChangesUI(
                    this.status,
                    this.violatedConstraints?.errorMessage
                )
            }
        }
        MoneyFormatter.isWaitingAuthorization(this) -> {
            TicketConstrainsUI.ConstrainsWaitingAuthorizationUI(this.violatedConstraints?.errorMessage)
        }
        else -> null
    }

    // Banker items are left out of the system size. Example: a system of 5 with one banker gives
    // 4.
    val pelladexCount = numberOfCombinationsForSystem - items.count { it.bunker }
    // Combination rows are shown only for more than one non-banker item and never for
    // SYSTEM_IN_SYSTEM tickets.
    val hasCombinations =
        pelladexCount > 1 && ticketType != "SYSTEM_IN_SYSTEM"
    val combinations: List<JalveDorCombinationsUI> = if (hasCombinations) {
        (1..pelladexCount).map {
            // The count for each k is the binomial coefficient n! / (k! (n - k)!). With n = 4 the
            // rows are 1/4, 2/4, 3/4 and 4/4 with 4, 6, 4 and 1 combinations.
            val repeats: BigInteger = FactorialCache.factorial(pelladexCount)
                .divide(FactorialCache.factorial(it))
                .divide(FactorialCache.factorial(pelladexCount - it))
            // Each row is marked system-in-system when forcedMode is 2.
            JalveDorCombinationsUI(
                text = "$it/$pelladexCount",
                combinations = it,
                numberOfAllCombination = repeats.toInt(),
                isSystemInSystem = forcedMode == 2
            )
        }
    } else {
        emptyList()
    }
    val bonusAccountChoose = this.isBonusAccountChoose
    val sportBonusAccountChoose = this.isSportBonusAccountChoose
    val maximumAllowedPayin = this.violatedConstraints?.maximumAllowedPayin
    // The minimum tax is shown only when it is positive and differs from the maximum tax.
    val hasMinimumBetwinTax =
        this.minimumBetwinTax > 0.0 && this.minimumBetwinTax != this.maximumBetwinTax
    val hasMaximumBetwinTax = this.maximumBetwinTax > 0.0
    val hasPayinTax = (this.payinTax ?: 0.0) > 0.0
    val splitTicket = this.splitTicket
    val recommendedSplitTicketNumber = this.recommendedSplitTicketNumber
    val chosenSplitTicketNumber = this.chosenSplitTicketNumber
    val forceUpdatePayin = this.forceUpdatePayin

    // This warning is set when at least one item triggers the native-region alarm and fewer than 3
    // items do not.
    val noMbnWarning =
        if (items.count { it.triggersNativeRegionAlarm } > 0 && items.count { !it.triggersNativeRegionAlarm } < 3) {
            StringResolver.resolve("dummy_description_1")
        } else null

    // The count of dummy items replaces XXX in the text; at the end this warning takes precedence
    // over the native-region one.
    val fakeWarning = if (items.count { it.dummy } > 0) {
        StringResolver.resolve("dummy_description_2")
            .replace("XXX", items.count { it.dummy }.toString())
    } else null

    // Built only when a last notification exists. Each bound it sets adds one row, and the row
    // counts as fulfilled when GREEN. With no items every row is NEUTRAL, so the fulfilled count
    // stays 0 while maxCount is the number of bounds.
    val notificationUI: BonusConstrainsForBonusAccount? =
        NotificationSettings.lastNotification?.let { last ->
            var validationCount = 0
            val listCount = mutableListOf<BonusConstrainsForBonusAccountItem>()

            // Passes when no item is priced below the lower bound.
            last.minPricePerItemFrom?.let { minPricePerItemFrom ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("min_price_for_item_from"),
                    MoneyFormatter.formatAmount(minPricePerItemFrom),
                    getStatusColor(
                        items.isEmpty(),
                        !items.any { it.price < minPricePerItemFrom },
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // Passes when no item is priced above the upper bound.
            last.minPricePerItemTo?.let { minPricePerItemTo ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("min_price_for_item_to"),
                    MoneyFormatter.formatAmount(minPricePerItemTo),
                    getStatusColor(
                        items.isEmpty(),
                        !items.any { it.price > minPricePerItemTo },
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // A malformed group name counts as 0 for that group only
            val min = items.groupBy { it.group }.map {
                try {
                    // Per group, takes the number before the first "/" in the first item's group
                    // name and adds these up; a missing name counts as 0. Example: groups "2/3"
                    // and "1/2" give 3.
                    it.value.firstOrNull()?.groupName?.split("/")?.get(0)?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
            }
                .sum()
            // Passes when that summed count is at least the bound.
            last.minNumberOfWinnerItemsFrom?.let { a ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("min_number_of_winner_items_from"),
                    "$a",
                    getStatusColor(
                        items.isEmpty(),
                        !(min < a),
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // Passes when that summed count is at most the bound.
            last.minNumberOfWinnerItemsTo?.let { a ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("min_number_of_winner_items_to"),
                    "$a",
                    getStatusColor(
                        items.isEmpty(),
                        !(min > a),
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // Compared with the ticket's payin; the amount is shown with € when the currency code
            // is EUR in any case, otherwise with the code itself.
            last.payinFrom?.let { a ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("payin_from"),
                    "${MoneyFormatter.formatAmount(a)} ${Strings.currencyCode.let { c ->
                    if (c.uppercase(Locale.ROOT) == "EUR") "€" else c
                }}",
                    getStatusColor(
                        items.isEmpty(),
                        !(this.payin < a),
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // Passes when the payin does not exceed the upper bound.
            last.payinTo?.let { a ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("payin_to"),
                    "${MoneyFormatter.formatAmount(a)} ${Strings.currencyCode.let { c ->
                    if (c.uppercase(Locale.ROOT) == "EUR") "€" else c
                }}",
                    getStatusColor(
                        items.isEmpty(),
                        !(this.payin > a),
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // Compared with the ticket's numberOfCombinations, which must be at least this bound.
            last.numberOfCombinationsFrom?.let { a ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("number_of_combinations_from"),
                    "$a",
                    getStatusColor(
                        items.isEmpty(),
                        !(this.numberOfCombinations < a),
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // Passes when the combination count does not exceed the upper bound.
            last.numberOfCombinationsTo?.let { a ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("number_of_combinations_to"),
                    "$a",
                    getStatusColor(
                        items.isEmpty(),
                        !(this.numberOfCombinations > a),
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // Compared with the maximum potential payout, which must be at least this bound.
            last.maxPayoutFrom?.let { a ->
                val bonusAccountItemUI = BonusConstrainsForBonusAccountItem(
                    StringResolver.resolve("max_payout_from"),
                    "${MoneyFormatter.formatAmount(a)} ${Strings.currencyCode.let { c ->
                    if (c.uppercase(Locale.ROOT) == "EUR") "€" else c
                }}",
                    getStatusColor(
                        items.isEmpty(),
                        !(this.maximumPotentialPayout < a),
                    )
                )
                if (bonusAccountItemUI.state == "GREEN") validationCount++
                listCount += bonusAccountItemUI
            }
            // maxPayoutTo is not checked against anything; it is only formatted for display, and
            // it stays null when the notification has no such bound.
            BonusConstrainsForBonusAccount(
                fullFilledCount = validationCount,
                maxCount = listCount.size,
                maxPayoutValue = last.maxPayoutTo?.let {
                    "${MoneyFormatter.formatAmount(it)} ${Strings.currencyCode.let { c ->
                        if (c.uppercase(Locale.ROOT) == "EUR") "€" else c
                    }}"
                },
                items = listCount
            )
        }

    val ticketReportExpanded = this.isTicketReportExpanded
    val ticketDetailsCollected = this.isTicketDetailsCollected
    val scrollToItem = this.scrollToItem
    // The dummy warning wins over the native-region warning when both are set; noBonusValue holds
    // the payout without the bonus worked out at the top.
    return TicketUI(
        ticketId = id,
        forcedMode = forcedMode,
        isSystem = ticketType == "SYSTEM",
        isSystemInSystem = ticketType == "SYSTEM_IN_SYSTEM",
        betwin = betwin,
        bonusAmount = bonusAmount,
        bonusTotal = bonusTotal,
        noBonusValue = cpuWout,
        bonusDefinitionsUI = bonus,
        gwtMinWin = gwtMinWin,
        maximumBetwin = maximumBetwin,
        maximumBetwinTax = maximumBetwinTax,
        maximumPrice = maximumPrice,
        minimumBetWinWithBonuses = minimumBetWinWithBonuses,
        maximumPotentialPayout = maximumPotentialPayout,
        minimumPotentialPayout = minimumPotentialPayout,
        minimumBetwin = minimumBetwin,
        minimumBetwinTax = minimumBetwinTax,
        minimumPrice = minimumPrice,
        itemsCount = itemsCount,
        combinationCount = maximumNumberOfCombinations,
        payin = payin,
        payinTax = payinTax,
        payout = payout,
        stake = stake,
        isCurrent = isCurrent,
        isTemporary = isTemporary,
        highlight = highlight,
        timestamp = timestamp,
        minimumWins = minimumWins,
        maximumWins = maximumWins,
        ticketItems = ticketItemListUI,
        status = status,
        subStatus = subStatus,
        constrainsUI = ticketConstrainsUI,
        cashOutAmount = cashOutAmount,
        temporaryTicketCode = tmpCode,
        isScanned = isScanned,
        combinations = combinations,
        numberOfCombinations = this.numberOfCombinations,
        bonusAccountChoose = bonusAccountChoose,
        sportBonusAccountChoose = sportBonusAccountChoose,
        maximumAllowedPayin = maximumAllowedPayin,
        showMaxPayoutTax = hasMaximumBetwinTax,
        showMinPayoutTax = hasMinimumBetwinTax,
        showPayinTax = hasPayinTax,
        automaticCashOutAmount = pendingCashOutAmount,
        maxAutomaticCashOutAmount = maxPendingAmount,
        minAutomaticCashOutAmount = minPendingAmount,
        splitTicket = splitTicket,
        recommendedSplitTicketNumber = recommendedSplitTicketNumber,
        chosenSplitTicketNumber = chosenSplitTicketNumber,
        forceUpdatePayin = forceUpdatePayin,
        dummyDescription = fakeWarning ?: noMbnWarning,
        bonusConstrainsForBonusAccount = notificationUI,
        ticketReportExpanded = ticketReportExpanded,
        ticketDetailsCollected = ticketDetailsCollected,
        scrollToItem = scrollToItem
    )
}

/**
 * Copies the promotion progress fields one to one, including the expanded flag.
 */
fun CasinoPromotionProgressModel.toPromotionProgressUI() = CasinoPromotionProgressItemUI(
    accountId = accountId,
    promotionStatus = promotionStatus,
    promotionState = promotionState,
    promotionId = promotionId,
    playerPromotionId = playerPromotionId,
    promotionName = promotionName,
    participationStartedTime = participationStartedTime,
    participationUntilTime = participationUntilTime,
    rolloverCount = rolloverCount,
    participationPercentageProgress = participationPercentageProgress,
    participationReleasedFunds = participationReleasedFunds,
    bonusAmount = bonusAmount,
    currency = currency,
    playerInvestedAmount = playerInvestedAmount,
    isExpanded = isExpanded
)

/**
 * The hint resource comes from the field id. The three notification preselections are null when no
 * configuration is loaded, and a field can be edited unless isCpfCheckSkipped returns false for
 * its id.
 */
fun RegistrationRowModel.toRegistrationFieldUI() = DefaultEditTextUI(
    id = id,
    hint = KeyMappings.getFieldHintRes(id),
    visible = visible,
    required = required,
    unique = unique,
    canBeUsedForLogin = canBeUsedForLogin,
    displayOrder = displayOrder,
    page = page,
    registrationSMSNotificationSelected = AppConfigHolder.configuration?.registrationSMSNotificationSelected,
    registrationPushNotificationSelected = AppConfigHolder.configuration?.registrationPushNotificationSelected,
    registrationEmailNotificationSelected = AppConfigHolder.configuration?.registrationEmailNotificationSelected,
    isEditable = isCpfCheckSkipped(id)
)

/**
 * Copies the six availability period fields one to one, with no conversion of the minute or
 * timestamp values.
 */
fun LimitAvailabilityPeriodDataModel.toLimitAvailabilityUI() = LimitAvailabilityPeriodDataUI(
    repeatsEveryWeek = this.repeatsEveryWeek,
    availabilityType = this.availabilityType,
    activeOnSpecificTimeStartTimeInMinutes = this.activeOnSpecificTimeStartTimeInMinutes,
    activeOnSpecificTimeEndTimeInMinutes = this.activeOnSpecificTimeEndTimeInMinutes,
    createdTimestamp = this.createdTimestamp,
    startTimeUTC = this.startTimeUTC
)
