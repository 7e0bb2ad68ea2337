package app.repository

import app.errors2.CacheState
import app.mapper.buildEventList
import app.mapper.buildGameList
import app.mapper.toCasinoProviderUIs
import app.mapper.toCasinoSectionUIs
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import app.mapper.toTicketUIs
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.GameModel

/** What a paged casino or game screen is given: its loaded rows, or why they could not be read. */
typealias PageStateUi<T> = ResultState<T>

typealias CasinoProvidersUi = List<CasinoProviderUI>

typealias CasinoSectionsUi = List<CasinoSectionsUI>

typealias SelectionUi = List<Any>

typealias EventListUi = List<EventUI>

typealias PaymentsUi = List<PaymentMethodUI>

typealias TicketHistoryUi = List<TicketUI>

@JvmName("providersToUi")
fun List<CasinoProvidersModel>.mapToUi(): PageStateUi<CasinoProvidersUi> = SuccessState(toCasinoProviderUIs())

@JvmName("sectionsToUi")
fun List<CasinoSectionModel>.mapToUi(): PageStateUi<CasinoSectionsUi> = SuccessState(toCasinoSectionUIs())

/** The games of an event as selection rows, filtered by the search text. */
fun List<GameModel>.mapToUi(searchText: String): PageStateUi<SelectionUi> = SuccessState(buildGameList(query = searchText))

@JvmName("eventsToUi")
fun List<EventModel>.mapToUi(): PageStateUi<EventListUi?> = SuccessState(buildEventList())

@JvmName("ticketsToUi")
fun List<TicketWithItemsModel>.mapToUi(): PageStateUi<TicketHistoryUi> = SuccessState(toTicketUIs(this))

/** The payment methods the request asks for. */
@Suppress("UNCHECKED_CAST")
fun List<PaymentMethodUI>.mapToUi(request: GetPaymentsMethodValue): PageStateUi<PaymentsUi> =
    SuccessState(Logger2.AppConfigHolder.filterByIds(this, request.listOfId) as List<PaymentMethodUI>)

/** A failed read of the casino sections or providers of a page. */
fun casinoSectionResponseError(): PageStateUi<Nothing> = ErrorState(CacheState.ERROR)

/** A failed read of the games matching a search. */
fun emptySelectionResponseError(): PageStateUi<Nothing> = ErrorState(CacheState.ERROR)

/** A failed read of the top events. */
fun casinoSectionResponseEmptyError(): PageStateUi<Nothing> = ErrorState(CacheState.ERROR)

/**
 * The payment methods among [items] whose provider is one of [ids] (the providers a fast deposit
 * offers), in their order; an empty [ids] names no providers to pick and keeps them all (the
 * withdrawal list asks with none).
 */
fun Logger2.AppConfigHolder.filterByIds(items: List<Any?>, ids: List<String>): List<Any?> = if (ids.isEmpty()) items else items.filter {
    when (it) {
        is be.evvaria.meridianbet.core.room.model.PaymentModel -> it.paymentProviderId in ids
        is PaymentMethodUI -> it.paymentProviderId in ids
        else -> false
    }
}
