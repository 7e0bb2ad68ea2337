/*
 * Holds static Compose helpers for casino screens and one abstract URL hook that subclasses
 * implement. The provider dialog reads the provider list and the selected provider ids from the
 * favourites view model. It copies those ids into a local snapshot list that the dialog content
 * works on. It also asks the model to load providers for the tab index held by the shared casino
 * model.
 */
package app.casino.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.sqrt
import app.viewmodel.CasinoFavouritesViewModel
import viewmodel.CasinoViewModel
import app.viewmodel.HomeViewModel

abstract class CasinoUtils {

    companion object {

        @Composable
        @JvmStatic
        fun drawModifiedContent(
            modifier: Modifier,
            onDraw: DrawScope.() -> Unit
        ) {
            // The Spacer draws nothing itself, so its size comes wholly from the modifier and
            // everything visible comes from onDraw running behind it.
            Spacer(modifier.drawBehind(onDraw))
        }

        @Composable
        @JvmStatic
        fun showCasinoProvidersDialog(
            modifier: Modifier,
            closeDialog: () -> Unit,
            casinoSharedUIViewModel: CasinoViewModel,
            casinoGamesViewModel: HomeViewModel,
            casinoProvidersViewModel: CasinoFavouritesViewModel
        ) {
            val providersState = casinoProvidersViewModel.sportsLive.observeAsState()
            var providerIds = casinoProvidersViewModel.filterState.value.filter { it.isSelected }.map { it.providerId }
            // Seeded once at first composition, this list is handed to the dialog content as its
            // working copy of the selection.
            val selectedProviders = remember {
                val selectedSeason = SnapshotStateList<Int>()
                selectedSeason.addAll(providerIds)
                selectedSeason
            }
            // Lists compare by contents, so this effect restarts and resets the local copy
            // whenever the selected ids change, for example from [3, 7] to [3].
            LaunchedEffect(providerIds) {
                selectedProviders.clear()
                selectedProviders.addAll(providerIds)
            }
            val filterTab = casinoSharedUIViewModel.tabIndex
            val incrementingFrames = rememberLazyListState()
            // Runs on every recomposition, unlike the fetch below, which runs once when the dialog
            // enters composition.
            casinoProvidersViewModel.selectPage(filterTab)
            LaunchedEffect(Unit) {
                casinoProvidersViewModel.fetchProviders(filterTab)
            }
            // When the dialog leaves composition, the model's selection is cleared.
            DisposableEffect(Unit) {
                onDispose { casinoProvidersViewModel.clearSelection() }
            }
            Dialog(
                onDismissRequest = closeDialog,
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    usePlatformDefaultWidth = false
                )
            ) {
                CasinoProvidersDialogContent(
                    modifier,
                    casinoProvidersViewModel,
                    selectedProviders,
                    closeDialog,
                    filterTab,
                    incrementingFrames,
                    providersState
                )
            }
        }

        @JvmStatic
        fun intsEqual(i: Int, i2: Int): Boolean {
            return i == i2
        }
    }

    abstract fun handleUrl(url: String)
}
