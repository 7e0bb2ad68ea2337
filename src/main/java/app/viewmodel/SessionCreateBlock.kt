/*
 * Emits a state through ticketStateUseCases. That state is the given error when it is non-null,
 * and otherwise a success that carries a fresh random UUID string.
 */
package app.viewmodel

import app.outcome.ErrorState
import app.outcome.SuccessState
import java.util.UUID

class SessionCreateBlock(
    private val owner: AutoCashOutViewModel,
    private val request: ErrorState?
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        owner.ticketStateUseCases.emitState(request ?: SuccessState(UUID.randomUUID().toString()))
    }
}
