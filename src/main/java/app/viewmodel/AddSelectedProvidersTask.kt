/*
 * Saves the chosen provider ids for one group by wrapping them in an AddSelectedProvidersIdsValue
 * and passing it to the owner's eventsRepository.
 */
package app.viewmodel

import app.coroutine.result.UnitValue
import be.evvaria.meridianbet.core.usecase.model.AddSelectedProvidersIdsValue

internal class AddSelectedProvidersTask(
    private val owner: FetchProvidersContinuation,
    private val groupId: Int,
    private val providerIds: List<*>
) {
    suspend fun run(): UnitValue {
        val actions = this.owner.eventsRepository
        // providerIds must hold only Int values. The cast checks only that it is a list, so a
        // wrong element type fails later, where the id is read.
        actions.saveSelectedProviders(
            AddSelectedProvidersIdsValue(
                this.groupId,
                @Suppress("UNCHECKED_CAST")
                (this.providerIds as List<Int>)
            )
        )
        return UnitValue.instance
    }
}
