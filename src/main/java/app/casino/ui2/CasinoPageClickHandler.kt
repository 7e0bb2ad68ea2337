/*
 * Turns a click on a casino page into navigation. The argument is cast to CasinoPageUI, and
 * onPageClick receives a RouteAction wrapping a BaseResponse2 built from the page id, e_2.x of the
 * view model's category, and 1. Both mode branches build the same action, and the result is always
 * Unit.
 */
package app.casino.ui2

import app.auth.BaseResponse2
import app.viewmodel.CasinoViewModel
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import com.bumptech.glide.e_2
import ui.compose.routes.RouteAction

class CasinoPageClickHandler(
    private val onPageClick: (Any?) -> Any?,
    private val provider: CasinoViewModel,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val ui = (o as CasinoPageUI)
        when (mode) {
            0 ->onPageClick.invoke(
                RouteAction(
                    BaseResponse2(
                        ui.casinoPageId,
                        e_2.x(provider.getCategory()),
                        1
                    )
                )
            )
            else -> onPageClick.invoke(
                RouteAction(
                    BaseResponse2(
                        ui.casinoPageId,
                        e_2.x(provider.getCategory()),
                        1
                    )
                )
            )
        }
        return Unit
    }
}
