/*
 * A suspend counterpart of LoadProvidersAction, it fetches games for the current providers without
 * advancing the page counter. It reads the same CountStore key, so the start offset repeats the
 * last stored position: a count of 0 gives a start of 0. The fetch is launched on viewModelScope
 * with Dispatchers.IO, so cancelling the scope passed to invoke does not cancel it.
 */
package casino.sections

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.sections.CountStore
import app.sections.SectionLayouts
import app.viewmodel.FetchCasinoGamesByProvidersCoroutine
import app.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadProvidersRoutineLauncher(
    private val viewModel: HomeViewModel,
    private val sectionId: Int,
    private val providerIds: MutableState<List<Int>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val providersIdscurrent = providerIds.value
        val pageCount = CountStore.getCount(88888888)
        val startpageSize = SectionLayouts.getSectionSize("DEFAULT_FIXED") * pageCount
        val pageSize = SectionLayouts.getSectionSize("DEFAULT_FIXED")
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FetchCasinoGamesByProvidersCoroutine(
                viewModel,
                sectionId,
                startpageSize,
                pageSize,
                providersIdscurrent
            )
        )
    }
}
