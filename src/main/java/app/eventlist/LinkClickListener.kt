/*
 * On click, opens one of a footer model's four links in the browser. Type 0 opens terms and
 * conditions, 1 the rulebook, 2 the privacy policy, and any other value responsableGaming. The
 * context comes from the binding's root view, not from the clicked view.
 */
package app.eventlist

import android.view.View
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI
import app.ui.binding.SummaryTextsBinding

class LinkClickListener(private val itemBinding: SummaryTextsBinding, private val eventUI: EventUI?, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type){
            // The cast happens at click time, so an item that is not a KeFooterModelUI, including
            // null, fails only when tapped.
            0 -> itemBinding.rootView.context.openLinkInBrowser((eventUI as KeFooterModelUI).termsAndConditions.link)
            1 -> itemBinding.rootView.context.openLinkInBrowser((eventUI as KeFooterModelUI).rulebook.link)
            2 -> itemBinding.rootView.context.openLinkInBrowser((eventUI as KeFooterModelUI).privacyPolicy.link)
            else -> itemBinding.rootView.context.openLinkInBrowser((eventUI as KeFooterModelUI).responsableGaming.link)
        }
    }
}
