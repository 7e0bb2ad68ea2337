/*
 * This suspend callback waits 250 ms and then asks the view model to apply a height to one
 * section. The height is the size for the section's sizeKey times the count already stored plus
 * one. For example, a size of 200 with 2 counted pages gives 600.
 */
package casino.sections

import casino.model.CasinoSectionItem
import app.sections.CountStore
import app.sections.SectionLayouts
import app.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedProviderUpdate(
    private val index: Int,
    private val slot: Int,
    private val viewModel: HomeViewModel,
    private val section: CasinoSectionItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        val sectionId = section.id
        // The size grows with the number of pages already loaded for this section
        val pageCount = CountStore.getCount(sectionId) + 1
        val sizes = SectionLayouts.sectionHeights
        val heightSize = SectionLayouts.getSectionSize(section.sizeKey) * pageCount
        viewModel.dispatchAction(index, sectionId, slot, heightSize)
    }
}
