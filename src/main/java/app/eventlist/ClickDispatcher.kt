/*
 * Lets one class stand in for several two-argument callbacks. The kind given at construction
 * decides how target, p1 and p2 are cast and what is done with them. Kind 0 wraps a URL and a
 * same-domain flag in OpenUrl and passes it to a footer holder's event. Kind 1 navigates from an
 * overview fragment to a sport, kind 2 posts a search request to a view model, and kind 3 hides a
 * header badge. Any other kind hands a selection and index to a sheet's imageLoader and dismisses
 * the sheet. The casts are unchecked, so a kind paired with the wrong target or argument types
 * throws ClassCastException, and every branch returns Unit.
 */
package app.eventlist

import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import app.ui.binding.HeaderBinding
import app.braratro.ui.HomeOverviewFragment
import app.sheet.SelectionSheetFragment
import sports.OpenUrl
import app.viewmodel.HomeViewModel
import app.ui.dialogs.setVisible

// Shared two-argument callback; the kind picks the target and what is done with it
class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val url = p1 as String
                val sameDomain = p2 as Boolean
                val holder = target as FooterViewHolder
                holder.event.invoke(OpenUrl(url, sameDomain))
                Unit
            }

            1 -> {
                val sportUI = p1 as SportUI
                val isFromHeader = p2 as Boolean
                val fragment = target as HomeOverviewFragment
                fragment.mainNavigator().showSport(sportUI.id, sportUI.onlyOutrightStandard, isFromHeader)
                // The bottom item is selected only when the host activity is a BaseActivity, and
                // navigation has already happened either way.
                val activity = fragment.activity as? BaseActivity
                activity?.selectBottomItem(23)
                Unit
            }

            2 -> {
                val searchKey = p1 as String?
                val parentId = (p2 as Int?) ?: -1
                val vm = target as HomeViewModel
                Log.e("GET SEARCHED GAMED", "QUERY $searchKey $parentId")
                // postValue can be called from any thread; observers receive the value later on
                // the main thread and only see the latest value posted before delivery.
                vm.gamesLiveData.postValue(GetSearchCasinoGamesValue(searchKey, parentId))
                Unit
            }

            3 -> {
                val view = p1 as View
                val motionEvent = p2 as MotionEvent
                val constraintLayout = (target as HeaderBinding).badgeView as ConstraintLayout
                constraintLayout.setVisible(false)
                Unit
            }

            else -> {
                val selectionUI = p1 as SelectionUI
                val index = p2 as Int
                val frag = target as SelectionSheetFragment
                val imageLoader = frag.imageLoader
                // The loader may be null, and the sheet is dismissed either way.
                imageLoader?.invoke(selectionUI, index)
                frag.dismiss()
                Unit
            }
        }
    }
}
