/*
 * Converts each upstream value into UI models or a state wrapper and forwards it to the wrapped
 * FlowCollector. The mappingCase given at construction picks the same branch for every emit. The
 * incoming value must therefore have the type that branch casts to, or emit throws. Cases 0 to 4
 * wrap their result in SuccessState, while case 5 and any other number wrap a ResultState in
 * StateHandler.
 */
package app.repository

import be.evvaria.meridianbet.core.modelui.SolroLixResultGroupUI
import be.evvaria.meridianbet.core.modelui.SolroLixResultHeader
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexHeader
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.flow.FlowCollector

class VirtualMappingCollector(
    private val collector: FlowCollector<Any>,
    private val mappingCase: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mappingCase) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val jalsaNo = value as List<JalsaNoModel>?
                val items = jalsaNo?.map { virtualRoomGamesModel ->
                    virtualRoomGamesModel.run {
                        // A null list passes through as null items, so this case emits
                        // SuccessState(null) instead of failing. Arguments are positional, so
                        // their order must match the JalsaNoUI constructor.
                        JalsaNoUI(
                            id,
                            name,
                            slugUrl,
                            images,
                            favourite,
                            minBet,
                            maxBet,
                            lines,
                            casinoProviderName,
                            casinoProviderId,
                            funMode,
                            displayOrder,
                            rtp,
                            url,
                            sectionId,
                            casinoPageId
                        )
                    }
                }
                collector.emit(SuccessState(items))
            }
            1 -> {

                // Each result adds two consecutive entries, its header and then its number group,
                // so three results give six entries alternating header and group. Unlike case 0, a
                // null value fails the cast here.
                val resultGroupedByDrawId = mutableListOf<Any>()
                @Suppress("UNCHECKED_CAST")
                (value as List<SolroLixResultModel>).map { solroLixRoomResultModel ->
                    resultGroupedByDrawId.add(solroLixRoomResultModel.run {
                        SolroLixResultHeader(eventId, drawId, startTime)
                    })
                    resultGroupedByDrawId.add(solroLixRoomResultModel.run {
                        SolroLixResultGroupUI(eventId, numbers, bigBonus, smallBonus)
                    })
                }
                collector.emit(SuccessState(resultGroupedByDrawId))
            }
            2 -> {
                // This case expects a single event rather than a list, and emits one GalveBexUI,
                // not a collection.
                val galveBexNextEvent = (value as VirtualEventModel).run {
                    GalveBexUI(id, code, drawId, state, subtype, startTime)
                }
                collector.emit(SuccessState(galveBexNextEvent))
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val items = mutableListOf<Any>()
                // Holds the subtype of the most recent header. A new header is inserted whenever
                // an event's subtype differs from the previous one, so input must arrive grouped
                // by subtype: subtypes A, A, B, A produce three headers.
                var discipline = ""
                (value as List<VirtualEventModel>).map { virtualRoom ->
                    if (discipline != virtualRoom.subtype) {
                        items.add(virtualRoom.run {
                            GalveBexHeader(id, subtype)
                        })
                        items.add(virtualRoom.run {
                            GalveBexUI(id, code, drawId, state, subtype, startTime)
                        })
                        discipline = virtualRoom.subtype
                    } else {
                        items.add(virtualRoom.run {
                            GalveBexUI(id, code, drawId, state, subtype, startTime)
                        })
                    }
                }
                collector.emit(SuccessState(items))
            }
            4 -> {
                val galveBex = mutableListOf<Any>()
                // An empty GalveBexResultsUI is always placed first, so n results give n + 1
                // entries, and an empty input still emits a one-entry list.
                galveBex.add(GalveBexResultsUI())
                @Suppress("UNCHECKED_CAST")
                (value as List<GalveBexResultsModel>).map { virtualRoom ->
                    galveBex.add(virtualRoom.run {
                        GalveBexResultsUI(eventId, drawId, offerSubtype, raceOrder, startTime)
                    })
                }
                collector.emit(SuccessState(galveBex))
            }
            5 -> {
                // Cases 5 and else both require a ResultState<Any?> and wrap it in StateHandler.
                val error = value as ResultState<Any?>
                collector.emit(StateHandler(error))
            }
            else -> {
                // Any mappingCase outside 0 to 5 lands here and, like case 5, still requires a
                // ResultState.
                val error = value as ResultState<Any?>
                collector.emit(StateHandler(error))
            }
        }
    }
}
