/*
 * Turns each list of game models into rows of three selections and emits them downstream as one
 * SuccessState. Each of the three groups comes from the first model matching one pair of template
 * ids, and row i combines the i-th selection of each group. Flags on each row come from comparing
 * repository values against the row's 1-based number. Those values are read again on every emit.
 */
package app.repository

import app.mapper.toSelectionUI
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import kotlinx.coroutines.flow.FlowCollector

internal class SelectionFlowCollector(
    private val downstream: FlowCollector<ResultState<Any?>>,
    private val request: GetSelectionsByEventIdValue,
    private val repository: SolroLixRepository
) : FlowCollector<List<GameModel>> {
    override suspend fun emit(value: List<GameModel>) {
        val animalName = request.animalName
        val pageIndex1 = repository.count
        val retryCount1 = repository.index
        val pendingEvents1 = repository.events
        val batchIndex1 = repository.position
        val lastIndex1 = repository.total
        val offset1 = repository.offset
        val pendingResults1 = repository.results

        // Has no effect; an empty input yields an empty list below anyway
        if (value.isEmpty()) ArrayList<GalveBexSelectionsUI>()

        // A missing template gives an empty group, which makes the row count zero.
        val one = value.firstOrNull { it.templateId == 3888L || it.templateId == 3895L }?.selections ?: emptyList()
        val two = value.firstOrNull { it.templateId == 3889L || it.templateId == 3896L }?.selections ?: emptyList()
        val three = value.firstOrNull { it.templateId == 3890L || it.templateId == 3897L }?.selections ?: emptyList()

        val solroLixSelections = mutableListOf<GalveBexSelectionsUI>()
        // Rows follow the positions of the first group. The second and third groups are read at
        // the same index, so rows stop at the shortest of the three groups.
        for (i in 0 until minOf(one.size, two.size, three.size)) {
            val selectionAt = one[i].toSelectionUI(null)
            val selectionAt2 = two[i].toSelectionUI(null)
            val selectionAt3 = three[i].toSelectionUI(null)

            // The row number is i + 1. For i = 0, the fifth argument is true only when
            // repository.count equals 1, while pendingEvents and results are checked by membership
            // instead. An animalName of VIRTUAL_DOGS gives VIRTUAL_DOG, and any other value, null
            // included, gives VIRTUAL_HORSE.
            val betByIndex = GalveBexSelectionsUI(
                selectionAt,
                selectionAt2,
                selectionAt3,
                if (animalName == "VIRTUAL_DOGS") "VIRTUAL_DOG" else "VIRTUAL_HORSE",
                pageIndex1 == i + 1,
                retryCount1 == i + 1,
                pendingEvents1.contains(i + 1),
                batchIndex1 == i + 1,
                lastIndex1 == i + 1,
                offset1 == i + 1,
                pendingResults1.contains(i + 1),
            )

            solroLixSelections.add(betByIndex)
        }
        // One SuccessState is sent per upstream list. Its list is empty when any group is missing
        // or empty.
        downstream.emit(SuccessState(data = solroLixSelections))
    }
}
