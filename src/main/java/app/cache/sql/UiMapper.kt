/*
 * Converts raw cached values into UI models. UiMapper acts as a FlowCollector<Any?>: it takes each
 * upstream value, picks a conversion by the integer mode fixed at construction, and forwards the
 * result to the wrapped delegate collector. Most modes cast the value to a room model or a list,
 * map it to UI types and wrap it in SuccessState before emitting. Mode 4 instead unwraps a
 * DataResult and emits its bare payload, and modes 22, 24, 25, 27 and 28 hand off to private
 * helpers that do the emit themselves. The mode and the upstream value type must agree, because a
 * mismatch surfaces as a ClassCastException, either at the cast or later when elements are read.
 */
package app.cache.sql

import app.betting.notify.EventFlagStore
import app.betting.notify.SportEventCache
import app.casino.limits.AppConfigHolder
import app.config.MoneyFormatter
import app.coroutine.result.EventHolderPair
import app.config.SportResources
import app.config.StringResolver
import app.config3.StatisticTypes
import app.datastore.DataResult
import app.datastore.FailureResult
import app.datastore.InvalidResult
import app.datastore.TerminalResult
import app.datastore.ValueResult
import app.mapper.buildEventList
import app.mapper.KeyMappings.getMenuIconRes
import app.mapper.groupEventsBySport
import app.mapper.toCasinoGameUIs
import app.mapper.toCasinoPageUIs
import app.mapper.toCasinoProviderUIs
import app.mapper.toCasinoSectionUIs
import app.mapper.toLimitAvailabilityUI
import app.mapper.toPromotionProgressUI
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroSelection
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder
import be.evvaria.meridianbet.core.modelui.EventHeaderResult
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.core.modelui.EventResultUI
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitDisplayUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionHeaderUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CasinoProviderModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import registration.SortComparator
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

/**
 * Holds no state beyond the delegate and the mode, so consecutive emissions of one flow go through
 * the same branch. Any mode not matched below, including values under 3, falls to the else branch,
 * which builds the default event list.
 */
class UiMapper<T>(
    private val delegate: FlowCollector<T>,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Each value produces at most one emission to the delegate. Exceptions from casts, mappers or
     * a failed DataResult propagate out of emit and end the collecting flow.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Produces the same output as mode 14.
            3                     -> { @Suppress("UNCHECKED_CAST")
                                       delegate.emit(SuccessState((value as List<CasinoSectionModel>).toCasinoSectionUIs()) as T) }
            // Only a ValueResult leads to an emission. Failure and terminal states rethrow their
            // stored error, so the flow completes exceptionally with that error.
            4                     -> {
                                         val state = value as DataResult<*>
                                         val data = when (state) {
                                             is FailureResult  -> throw state.error
                                             is TerminalResult -> throw state.error
                                             is ValueResult    -> state.value
                                             is InvalidResult  -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                         }
                                         // The payload is passed through without SuccessState, so
                                         // here T must be the payload type itself, and a wrong T
                                         // only shows up where the delegate uses the value.
                                         delegate.emit(data as T)
                                     }
            // Copies each account one-to-one into BankAccountUI in list order, and an empty list
            // emits SuccessState of an empty list.
            5                     -> delegate.emit(
                                         SuccessState((value as List<BankAccountModel>).map { BankAccountUI(it.bankAccountNumber, it.bankAccountId, it.bankId, it.bankAccountName, it.iban, it.primary, it.verified, it.orderIndex) }) as T)
            // A null configuration emits SuccessState(null) rather than skipping the emission. A
            // missing enableDeletionOfSavedBankAccounts defaults to allowing deletion (true).
            6                     -> delegate.emit(
                                         SuccessState((value as BankConfigurationModel?)?.let { m ->
                                             BankConfigurationUI(
                                                 maxNumberOfBankAccounts      = m.maxNumberOfBankAccounts,
                                                 canDeleteBankAccount         = m.enableDeletionOfSavedBankAccounts ?: true,
                                                 listOfBanks = m.listOfBanks.map { b -> BankConfigItemUI(b.id, b.bankName, b.prefix, b.swift, b.validationRegex, b.canDelete) }
                                             )
                                         }) as T)
            // A null progress model emits SuccessState(null). Mode 15 maps the same way.
            7                     -> delegate.emit(SuccessState(
                                         (value as CasinoPromotionProgressModel?)?.toPromotionProgressUI()) as T)
            // distinctBy keeps the first game seen for each id, so ids 5, 7, 5 map to two games, 5
            // then 7. Mode 9 maps without this deduplication, and mode 16 repeats it.
            8                     -> delegate.emit(SuccessState(
                                         (value as List<CasinoGameModel>).distinctBy { it.id }.toCasinoGameUIs()) as T)
            9                     -> delegate.emit(SuccessState((value as List<CasinoGameModel>).toCasinoGameUIs()) as T)
            // Modes 10 and 11 both map pages through toCasinoPageUIs.
            10                    -> delegate.emit(SuccessState((value as List<CasinoPageModel>).toCasinoPageUIs()) as T)
            11                    -> delegate.emit(SuccessState((value as List<CasinoPageModel>).toCasinoPageUIs()) as T)
            // Builds a flat adapter list: one leading EmptyPlaceholder, then a header row followed
            // by a detail row for each report, so n reports give 2n + 1 items (3 reports give 7).
            // A null input emits SuccessState(null), while an empty list still emits the lone
            // placeholder.
            12                    -> delegate.emit(SuccessState(
                                         (value as List<CasinoPromotionProgressReportModel>?)?.let { list ->
                                             mutableListOf<Any>(EmptyPlaceholder("")).apply {
                                                 list.forEach { m ->
                                                     add(CasinoPromotionProgresHeaderUI(m.playerPromotionId, m.promotionName, m.promotionStatus, m.promotionState, m.isExpanded))
                                                     add(CasinoPromotionProgressItemUI(m.accountId, m.promotionStatus, m.promotionState, m.promotionId, m.playerPromotionId, m.promotionName, m.participationStartedTime, m.participationUntilTime, m.rolloverCount, m.participationPercentageProgress, m.participationReleasedFunds, m.bonusAmount, m.currency, m.playerInvestedAmount, m.isExpanded))
                                                 }
                                             }
                                         }) as T)
            13                    -> delegate.emit(SuccessState((value as List<CasinoProviderModel>).toCasinoProviderUIs()) as T)
            14                    -> delegate.emit(SuccessState((value as List<CasinoSectionModel>).toCasinoSectionUIs()) as T)
            15                    -> delegate.emit(SuccessState(
                                         (value as CasinoPromotionProgressModel?)?.toPromotionProgressUI()) as T)
            16                    -> delegate.emit(SuccessState(
                                         (value as List<CasinoGameModel>).distinctBy { it.id }.toCasinoGameUIs()) as T)
            // Produces the same output as mode 13.
            17                    -> delegate.emit(SuccessState((value as List<CasinoProviderModel>).toCasinoProviderUIs()) as T)
            // Produces one UI row per model. A current or next daily limit that is absent stays
            // null instead of being defaulted.
            18                    -> delegate.emit(SuccessState(
                                         (value as List<LimitAvailabilityPeriodModel>).map { m ->
                                             LimitAvailabilityPeriodUI(m.dayOfWeek,
                                                 m.currentAvailabilityPeriodDailyLimit?.toLimitAvailabilityUI(),
                                                 m.nextAvailabilityPeriodDailyLimit?.toLimitAvailabilityUI())
                                         }) as T)
            // An empty list short-circuits to emptyList. Otherwise, in builds whose flavor name
            // contains "casino", items with internalUrl "HOME" are dropped. Every kept item gets
            // arrowVisible true and an icon resolved from its pageId, and a null internalUrl or
            // casinoPageId becomes "" or 0.
            19                    -> delegate.emit(SuccessState(
                                         (value as List<CasinoBottomNavigationItemModel>).let { models ->
                                             if (models.isEmpty()) emptyList()
                                             else models
                                                 .filterNot { BuildConfigUtil.FLAVOR.contains("casino") && it.internalUrl == "HOME" }
                                                 .map { m ->
                                                     BottomBarItemUI(m.itemId, m.pageId, m.caption, getMenuIconRes(m.pageId), m.imageSvg, m.index, arrowVisible = true, isSelected = m.isSelected, type = m.type, casinoGameId = m.gameId, internalUrl = m.internalUrl ?: "", casinoPageId = m.casinoPageId ?: 0)
                                                 }
                                         }) as T)
            // Unlike its neighbours, this branch uses a plain let, so a null configuration still
            // yields a display object, with both lists empty. Each list is filled only when its
            // flag (timeoutLimit or selfExclusionLimit) is set. A null duration becomes "" and a
            // null timeToChange becomes 0.
            20                    -> delegate.emit(SuccessState(
                                         (value as LimitConfigurationModel?).let { m ->
                                             ExclusionLimitDisplayUI(
                                                 timeOut       = if (m != null && m.timeoutLimit)        m.timeoutDurationConfiguration.map { ExclusionLimitUI(it.exclusionDuration ?: "", it.timeToChange ?: 0L) } else emptyList(),
                                                 selfExclusion = if (m != null && m.selfExclusionLimit)  m.selfExclusionDurationConfiguration.map { ExclusionLimitUI(it.exclusionDuration ?: "", it.timeToChange ?: 0L) } else emptyList(),
                                             )
                                         }) as T)
            // A null configuration emits an empty list. Otherwise each limit group contributes a
            // header whose id is "header_" plus the type, followed by one data row per limit. For
            // example, sorted types A, A, B give header_A, two rows, header_B, one row.
            21                    -> delegate.emit(SuccessState(
                                         (value as LimitConfigurationModel?)?.let { m ->
                                             mutableListOf<Any>().apply {
                                                 // groupBy keeps both the order in which each
                                                 // limitType first appears in the sorted list and the
                                                 // sorted order within a group. SortComparator(4)
                                                 // therefore decides both the header order and the
                                                 // row order.
                                                 m.balanceLimits.sortedWith(SortComparator(4)).groupBy { it.limitType }.forEach { (type, list) ->
                                                     add(LimitTransactionHeaderUI(id = "header_$type"))
                                                     list.forEach { bl -> add(LimitTransactionDataUI(bl.limitMandatory, bl.timePeriod, bl.currency, bl.defaultValue, bl.maxValue, bl.limitType, bl.order, bl.currentValue)) }
                                                 }
                                             }
                                         } ?: emptyList<Any>()) as T)
            // mapNavigationItems emits the grouped list itself, so nothing is emitted here.
            22                    -> { @Suppress("UNCHECKED_CAST")
                                       mapNavigationItems(value as List<NavigationItemModel>) }
            // Drops items whose itemId starts with "my-league" and keeps only the caption and the
            // sport, league and region identifiers.
            23                    -> delegate.emit(SuccessState(
                                         (value as List<NavigationItemModel>)
                                             .filter { it.itemId.startsWith("my-league").not() }
                                             .map { m -> NavigationItemUI(caption = m.caption, sportId = m.sportId, leagueId = m.leagueId, regionId = m.regionId, regionIconName = m.regionIconName) }
                                         ) as T)
            24                    -> { @Suppress("UNCHECKED_CAST")
                                       mapBraraTroEvents(value as List<BraraTroSingleEventRoom>) }
            25                    -> { @Suppress("UNCHECKED_CAST")
                                       mapEventPreview(value as EventModel?) }
            // Passes false for both flags, whereas the else branch relies on buildEventList's
            // defaults.
            26                    -> delegate.emit(SuccessState((value as List<EventModel>).buildEventList(false, false)) as T)
            27                    -> { @Suppress("UNCHECKED_CAST")
                                       mapPlainList(value as List<EventModel>) }
            28                    -> { @Suppress("UNCHECKED_CAST")
                                       mapPlainGroups(value as List<EventModel>) }
            else                  -> delegate.emit(SuccessState((value as List<EventModel>).buildEventList()) as T)
        }
    }

    /**
     * Groups items by categoryTitle in first-seen order and emits one flat list in which each
     * category's items follow its header row. Items in the NOT_VISIBLE category get no header but
     * are still emitted.
     */
    private suspend fun mapNavigationItems(list: List<NavigationItemModel>) {
        val grouped = list.groupBy { it.categoryTitle }
        delegate.emit(SuccessState(buildList<Any> {
            grouped.forEach { (category, items) ->
                if (category != "NOT_VISIBLE") {
                    // The header takes isVisible and countFavoriteLeagues from the first item of
                    // that category in the input list. The find always succeeds, because every
                    // group key came from this same list.
                    list.find { it.categoryTitle == category }?.let { add(NavigationHeaderUI(category, it.isVisible, it.countFavoriteLeagues)) }
                }
                // Item rows keep their order within the group, and each icon resource is resolved
                // from the item's pageId.
                items.forEach { m -> add(NavigationItemUI(m.itemId, m.caption, m.imageSvg, m.imagePdf, m.isTab, m.type, m.sportId, m.regionId, m.regionIconName, m.leagueId, m.categoryTitle, m.categoryOrder, m.categoryDisplay, m.isVisible, m.internalUrl, m.externalUrl, m.pageId, m.gameId, getMenuIconRes(m.pageId), m.flags, m.titleForFavoriteLeague)) }
            }
        }) as T)
    }

    /**
     * Maps each stored event one-to-one. A null selections list stays null rather than becoming
     * empty.
     */
    private suspend fun mapBraraTroEvents(list: List<BraraTroSingleEventRoom>) {
        delegate.emit(SuccessState(
            list.map { e ->
                BraraTroEventUI(e.eventId, e.sportId, e.sportName, e.leagueId, e.leagueName, e.regionId, e.regionName,
                    e.startTime, e.rivals, e.betBooster, e.marketId, e.marketState,
                    e.selections?.map { s -> BraraTroSelection(s.selectionId, s.selectionName, s.marketName, s.overUnder, s.handicap) },
                    e.startPrice, e.boostPrice, e.boosterType)
            }) as T)
    }

    /**
     * A null event emits SuccessState(null). Otherwise it derives display fields from the event,
     * EventFlagStore, SportEventCache and the app configuration, then emits a single
     * EventPreviewUI.
     */
    private suspend fun mapEventPreview(value: EventModel?) {
        delegate.emit(SuccessState(value?.let { e ->
            val regionName = "${e.regionLabel} - ${e.leagueLabel}"
            // Date and time are formatted separately from the same startTime, which java.util.Date
            // reads as epoch milliseconds.
            val eventDate  = MoneyFormatter.formatDate(Date(e.startTime))
            val eventTime  = MoneyFormatter.formatTime(Date(e.startTime))
            // isTv feeds isLive and isLiveType feeds showFavoriteTab, and both are true only for
            // type 2.
            val isTv       = e.type == 2
            val isLiveType = e.type == 2
            // The stream tab is shown when any one of three sources applies: an EventFlagStore
            // entry for the id, a stream reported by SportEventCache for the sport and betRadarId,
            // or a non-null norsaBexId.
            val hasStats   = EventFlagStore.eventsById.get(e.id) != null ||
                             SportEventCache.isStreamAvailable(e.sportId, e.betRadar?.betRadarId) ||
                             e.norsaBexId != null
            val results    = e.results
            // Numeric scores become strings. Missing results give empty lists and a null
            // servingIndex.
            val result     = EventResultUI(
                score          = results?.score?.map { it.toString() } ?: emptyList(),
                periodScores   = results?.periodScores?.map { it.map { s -> s.toString() } } ?: emptyList(),
                redCards       = results?.redCards  ?: emptyList(),
                yellowCards    = results?.yellowCards ?: emptyList(),
                corners        = results?.corners   ?: emptyList(),
                servingIndex   = results?.servingIndex,
            )
            // Header results are built only for live events. Icons are added in the order yellow
            // cards, red cards, corners, each only when its list is non-empty. For sports other
            // than football, one simple result per period follows, numbered from 1, so three
            // periods give indices 1, 2 and 3.
            val eventResults = if (e.isLive().not()) emptyList() else buildList<EventHeaderResult> {
                results?.yellowCards?.let { if (it.isNotEmpty()) add(EventHeaderResult.EventHeaderIconResult(R.drawable.yellow_card, it, sportId = e.sportId)) }
                results?.redCards?.let    { if (it.isNotEmpty()) add(EventHeaderResult.EventHeaderIconResult(R.drawable.red_card, it, sportId = e.sportId)) }
                results?.corners?.let     { if (it.isNotEmpty()) add(EventHeaderResult.EventHeaderIconResult(R.drawable.ic_icons_corners, it, sportId = e.sportId)) }
                val periods = results?.periodScores
                if (periods != null && periods.isNotEmpty() && SportResources.isFootballId(e.sportId).not()) {
                    addAll(periods.mapIndexed { idx, pair -> EventHeaderResult.EventHeaderSimpleResult(index = idx + 1, periodScores = pair, sportId = e.sportId) })
                    if (SportResources.isFootballId(e.sportId)) removeAt(size - 1)
                }
            }
            // When initialConfiguration is null, there is no h2h template and the event's own
            // statisticsURL is used.
            val h2hStatisticsUrl = AppConfigHolder.initialConfiguration?.h2hStatisticsUrl
            // The h2h template is used only when the lowercased betRadar type is listed in
            // StatisticTypes.types and a template exists. The lookup lowercases the type, but
            // {type} is filled with it unchanged, so type "Soccer" with id 42 turns
            // "{type}-{betradarId}" into "Soccer-42". Every other case, including a missing
            // betRadar, falls back to statisticsURL.
            val statsUrl = e.betRadar?.let { br ->
                if (StatisticTypes.types.contains(br.type.lowercase()) && h2hStatisticsUrl != null) {
                    h2hStatisticsUrl.replace("{type}", br.type).replace("{locale}", LanguageUtil.getLocaleForStatistic()).replace("{betradarId}", br.betRadarId.toString())
                } else e.statisticsURL
            } ?: e.statisticsURL

            // Besides building the UI model, this renames any EventFlagStore entry for the id to
            // "home - away". halfTimeResult is set only for football, from the first period score
            // when it has at least two values.
            EventPreviewUI(
                id = e.id, regionId = e.regionId, sportId = e.sportId, code = e.code,
                type = e.type, displayHeader = regionName, date = eventDate, time = eventTime,
                startTime = e.startTime, isLive = isTv, homeTeam = e.homeTeam,
                awayTeam = e.awayTeam, favorite = e.favorite, showFavoriteTab = isLiveType, showStatisticTab = true,
                showStreamTab = hasStats, result = result, periodDuration = e.periodDuration,
                matchTime = e.matchTime, periodDescription = e.periodDescription?.let { StringResolver.resolve(it) },
                hasBetRadarStream = SportEventCache.isStreamAvailable(e.sportId, e.betRadar?.betRadarId),
                betRadar = e.betRadar, statisticsUrl = statsUrl,
                periodResults = results?.periodScores ?: emptyList(),
                halfTimeResult = if (SportResources.isFootballId(e.sportId)) results?.periodScores?.firstOrNull()?.takeIf { it.size > 1 }?.let { EventHolderPair(it[0], it[1]) } else null,
                headerResults = eventResults,
                score = results?.score ?: emptyList(),
                matchTrackerAvailable = e.matchTrackerAvailable,
                norsaBexId = e.norsaBexId,
            ).also { ui -> EventFlagStore.eventsById.get(ui.id, null)?.name = "${ui.homeTeam} - ${ui.awayTeam}" }
        }) as T)
    }

    /**
     * Emits the events grouped by sport through groupEventsBySport, without the buildEventList
     * processing used by modes 26 and else.
     */
    private suspend fun mapPlainList(list: List<EventModel>) {
        delegate.emit(SuccessState(list.groupEventsBySport()) as T)
    }

    /**
     * Serves mode 28 and emits the same groupEventsBySport result as mapPlainList does for mode
     * 27.
     */
    private suspend fun mapPlainGroups(list: List<EventModel>) {
        delegate.emit(SuccessState(list.groupEventsBySport()) as T)
    }

}
