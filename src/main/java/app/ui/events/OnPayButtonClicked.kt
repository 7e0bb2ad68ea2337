package app.ui.events

/**
 * This holds the map passed in, so later changes to it show here.
 */
data class OnPayButtonClicked(
    var fenretiaValues: HashMap<String, InternalChunkHelper>
) : RegionViewHolder()
