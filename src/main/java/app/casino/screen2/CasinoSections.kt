/*
 * Renders casino sections, each as an uppercased title over a horizontally scrolling row of game
 * tiles. casinoSections passes each section with its position to SectionItem. SectionItem gets a
 * view model keyed by both, starts its flow collection and reads the games and favorite ids it
 * exposes. Game taps go straight up through onGameClick.
 */
package app.casino.screen2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.casino.viewmodel.HomeCasinoViewModel
import app.theme.MeridianTextStyles
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI

@Composable
fun casinoSections(
    onGameClick: (Game) -> Unit,
    sections: List<CasinoSectionsUI>
) {
    sections.forEachIndexed { index, section ->
        SectionItem(section, index, onGameClick)
    }
}

@Composable
fun SectionItem(
    section: CasinoSectionsUI,
    index: Int,
    onGameClick: (Game) -> Unit
) {
    // Each section gets its own view model instance.
    val screenTag = "${section.sectionId}_${index}"
    val vm = viewModel<HomeCasinoViewModel>(key = screenTag)
    val games = vm.getGames(index)
    val isFavorite = vm.favoriteSectionIds.value.contains(section.sectionId)
    // Relaunches only when sectionId changes; a new index alone does not rerun collectFlows.
    LaunchedEffect(section.sectionId) {
        vm.collectFlows(section, index)
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = section.sectionName.uppercase(),
            modifier = Modifier.padding(start = 15.dp, top = 20.dp),
            textAlign = TextAlign.Left,
            style = MeridianTextStyles.light_14_100_white
        )
    }
    LazyRow(
        modifier = Modifier.padding(start = 7.dp, top = 5.dp)
    ) {
        items(games) { game ->
            CasinoGameItem(
                game = game,
                isFavorite = isFavorite,
                onClick = { onGameClick.invoke(game) }
            )
        }
    }
}
