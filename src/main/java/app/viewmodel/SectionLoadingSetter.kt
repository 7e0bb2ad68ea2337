/*
 * Asks the sections use case to mark every item of the given section as loading.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue

class SectionLoadingSetter(val viewModel: SectionsViewModel, val section: Int) {
    suspend fun set() {
        viewModel.sectionsUseCase.setAllToLoading(SetAllSectionToLoadingValue(section, true))
    }
}
