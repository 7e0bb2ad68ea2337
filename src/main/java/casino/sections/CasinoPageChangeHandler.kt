/*
 * Handles a casino page being picked, and only when its id differs from pageState. It starts
 * GetCoinspaidProviderContinuation on the view model's scope on the IO dispatcher. It then
 * launches PageSelectCoroutine for mode 0, or PageChangeCoroutine for any other mode, in
 * GlobalScope on the main dispatcher.
 */
package casino.sections

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import viewmodel.CasinoViewModel
import viewmodel.GetCoinspaidProviderContinuation

class CasinoPageChangeHandler(
    private val pageState: Ref.IntRef,
    private val pageViewModel: CasinoViewModel,
    private val mode: Int,
) : (CasinoPageUI) -> Unit {
    override fun invoke(p1: CasinoPageUI) {
        // PageSelectCoroutine writes pageState only after its delay, so a same-id call in between
        // passes this check again.
        if (p1.casinoPageId != pageState.element) {
            val casinoPageId = p1.casinoPageId
            pageViewModel.viewModelScope.launch(Dispatchers.IO) {
                GetCoinspaidProviderContinuation(pageViewModel, casinoPageId)
            }
            if (mode == 0) {
                GlobalScope.launch(Dispatchers.Main) {
                    PageSelectCoroutine(pageViewModel, p1, pageState)
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    PageChangeCoroutine(pageViewModel, p1, pageState)
                }
            }
        }
    }
}
