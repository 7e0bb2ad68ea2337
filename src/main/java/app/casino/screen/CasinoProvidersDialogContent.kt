package app.casino.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.config.StringResolver
import app.theme.LocalColors
import app.theme.MeridianTextStyles
import app.viewmodel.AddSelectedProvidersTask
import app.viewmodel.CasinoFavouritesViewModel
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The casino providers filter of page [pageId]: the page's providers, each ticked while its id is
 * in [selectedProviders]; OK stores the ticked ids as the page's provider filter and closes.
 * [providersState] is the filter in force as the caller observes it (the ticks start from it).
 */
@Composable
fun CasinoProvidersDialogContent(
    modifier: Modifier,
    viewModel: CasinoFavouritesViewModel,
    selectedProviders: SnapshotStateList<Int>,
    closeDialog: () -> Unit,
    pageId: Int,
    listState: LazyListState,
    providersState: State<Any?>,
) {
    val context = LocalContext.current
    // The page's providers (filterState, loaded by selectPage); empty until they arrive.
    val providers = viewModel.filterState.value
    Column(modifier.fillMaxWidth().background(LocalColors.current.modalBackground).padding(20.dp)) {
        Text(StringResolver.resolve(R.string.casino_providers, context), style = MeridianTextStyles.headerTitle)
        LazyColumn(Modifier.weight(1f, fill = false).padding(vertical = 10.dp), state = listState) {
            items(providers) { provider ->
                val checked = selectedProviders.contains(provider.providerId)
                val toggle = {
                    if (checked) selectedProviders.remove(provider.providerId) else selectedProviders.add(provider.providerId)
                }
                Row(Modifier.fillMaxWidth().clickable { toggle() }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = checked, onCheckedChange = { toggle() })
                    Text(provider.providerName, style = MeridianTextStyles.body)
                }
            }
        }
        Button(
            onClick = {
                val ids = selectedProviders.toList()
                viewModel.viewModelScope.launch(Dispatchers.IO) { AddSelectedProvidersTask(viewModel, pageId, ids).run() }
                closeDialog()
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(StringResolver.resolve(R.string.button_ok, context))
        }
    }
}
