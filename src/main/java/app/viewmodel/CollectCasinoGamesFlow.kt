/*
 * Collects the casino search sections flow for the account repository's casino repository on the
 * IO dispatcher. Each emitted payload's content becomes the games list.
 */
package app.viewmodel

import app.cache.flow.CasinoGamesQuery
import app.cache.flow.CasinoSearchSectionsFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.util.ArrayList

class CollectCasinoGamesFlow(
    private val viewModel: CasinoSectionsViewModel
) {
    suspend operator fun invoke() {
        val accountRepository = viewModel.accountRepository
        ArrayList<String>()
        CasinoSearchSectionsFlow(CasinoGamesQuery(accountRepository.casinoRepository, null))
            .flowOn(Dispatchers.IO)
            .collect {
                // A null payload or null content sets an empty list rather than keeping the old
                // one.
                viewModel.gamesState.value = it.payload?.content ?: listOf()
            }
    }
}
