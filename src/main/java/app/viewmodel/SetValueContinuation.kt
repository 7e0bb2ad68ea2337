/*
 * Publishes a rules result by assigning it to the owner's rulesState value when the block runs.
 */
package app.viewmodel

import app.rules.RulesResult
import kotlinx.coroutines.CoroutineScope

class SetValueContinuation(
    val owner: HomeViewModel,
    val value: RulesResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.rulesState.value = value
    }
}
