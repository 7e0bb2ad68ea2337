/*
 * Each call loads games filtered by the selected providers: it advances a page counter, then
 * starts a fetch on the view model's scope using Dispatchers.IO. The start offset is the
 * DEFAULT_FIXED size times the new count, and the page size is one DEFAULT_FIXED size.
 */
package casino.sections

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.sections.CountStore
import app.sections.SectionLayouts
import app.viewmodel.FetchCasinoGamesByProvidersCoroutine
import app.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadProvidersAction(
    private val viewModel: HomeViewModel,
    private val sectionId: Int,
    private val providerIds: MutableState<List<Int>>,
) : () -> Unit {
    override fun invoke() {
        // Incrementing before reading means even the first call starts one page in. For example, a
        // count of 0 becomes 1, so with a size of 20 the start is 20 and the page size is 20.
        // LoadProvidersRoutineLauncher reads the same key.
        CountStore.increment(88888888)
        val providerIdupdate = providerIds.value
        val pageCountupdate = CountStore.getCount(88888888)
        val startpageSizeupdate = SectionLayouts.getSectionSize("DEFAULT_FIXED") * pageCountupdate
        val pageSizeupdate = SectionLayouts.getSectionSize("DEFAULT_FIXED")
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FetchCasinoGamesByProvidersCoroutine(
                viewModel,
                sectionId,
                startpageSizeupdate,
                pageSizeupdate,
                providerIdupdate
            )
        )
    }
}
