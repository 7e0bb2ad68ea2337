/*
 * After a 70 ms delay, selects the page on the view model, then stores its id in the shared
 * pageState.
 */
package casino.sections

import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import viewmodel.CasinoViewModel

suspend fun PageSelectCoroutine(
    pageViewModel: CasinoViewModel,
    it: CasinoPageUI,
    pageState: Ref.IntRef,
) {
    delay(70)
    pageViewModel.selectPage(it.casinoPageId)
    pageState.element = it.casinoPageId
}
