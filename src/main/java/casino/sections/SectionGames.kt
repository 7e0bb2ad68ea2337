package casino.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.game.list.GameListUtils
import casino.model.CasinoSectionItem
import models.SectionEvent

/**
 * The games of one casino section, laid out by the section's layout type. hasMore tells whether
 * the server holds more of its games; the DYNAMIC_BIG section (isSelected) pages with a button, and
 * the recommender's portrait row is highlighted.
 */
@Composable
fun SectionGames(
    section: CasinoSectionItem,
    onGameClick: (Any?) -> Any?,
    loadMore: (SectionEvent) -> Unit,
    items: List<*>,
    hasMore: Boolean,
    isSelected: Boolean,
    isRecommender: Boolean,
) {
    GameListUtils.StyledGameList(
        section.key, ArrayList(items), onGameClick, { event: Any? -> loadMore(event ?: Unit) }, hasMore, isSelected, false, isRecommender,
        currentComposer, 0,
    )
}
