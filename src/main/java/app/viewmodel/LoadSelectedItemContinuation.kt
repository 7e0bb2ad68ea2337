package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

class LoadSelectedItemContinuation(
  val viewModel: LeftMenuViewModel,
  val itemId: Int,
  continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(s: CoroutineScope) {
    // Each async is awaited at once, so sections load, then items, then the selection. An
    // exception in either is rethrown by await and the selection is skipped.
    s.async {
      LoadMenuSectionsContinuation(viewModel)()
    }.await()
    s.async {
      LoadMenuItemsContinuation(viewModel)()
    }.await()
    val param = GetSelectedItemValue(itemId)
    viewModel.navigator.getSelectedItem(param)
  }
}

/** The left menu's sections load again: its sources reload from the menu trigger. */
class LoadMenuSectionsContinuation(private val viewModel: LeftMenuViewModel) {
  suspend operator fun invoke() {
    viewModel.reloadMenu.postValue(Unit)
  }
}

/** The bottom bar's items load again, so they show the selection stored next. */
class LoadMenuItemsContinuation(private val viewModel: LeftMenuViewModel) {
  suspend operator fun invoke() {
    viewModel.bottomBarTrigger.postValue(Unit)
  }
}
