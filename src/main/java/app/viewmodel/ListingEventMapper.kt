package app.viewmodel

import callbacks.EventCallback

/**
 * The listing's answer to the region and league rows it builds. Kind 2 (the only one the tree
 * uses, FetchRegionsAndLeaguesTask): the leagues the listing opened by itself (the first league
 * of a region opened with its leagues) join the expanded leagues, so later builds keep them open.
 */
class ListingEventMapper(private val viewModel: ListingViewModel, private val kind: Int) : EventCallback {
    override fun invoke(p1: Any?): Any? {
        (p1 as List<*>).forEach { id ->
            if (id is Long && id !in viewModel.selectedItems) viewModel.selectedItems.add(id)
        }
        return Unit
    }
}
