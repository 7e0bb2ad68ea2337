/*
 * One holder class serves two footer layouts. The public constructors pick the type from the
 * binding class, so the cast in bind always matches the binding. Type 0 attaches the home footer's
 * main link to a web view through TargetLinkHolder, and link opens come back to event as OpenUrl
 * via ClickDispatcher kind 0. Type 1 fills the summary texts from the footer model and gives four
 * of them a LinkClickListener whose index selects the matching link.
 */
package app.eventlist

import sports.EventAction
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI
import app.ui.binding.SummaryTextsBinding
import app.ui.binding.WebViewBinding
import app.config.StringResolver
import web.TargetLinkHolder

/**
 * The constructor is private, so no caller can pair a binding with the wrong type number.
 */
class FooterViewHolder private constructor(
    private val binding: ViewBinding,
    val event: (EventAction) -> Any?,
    private val type: Int
) : BaseViewHolder(binding) {

    constructor(binding: WebViewBinding, event: (EventAction) -> Any?): this(binding, event, 0)
    constructor(binding: SummaryTextsBinding, event: (EventAction) -> Any?): this(binding, event, 1)

    override fun bind(eventUI: EventUI, adapterPosition: Int) {
        when (type) {
            0 -> {
                // A model of another type leaves the view unbound.
                if (eventUI !is FooterHomeModelUI) return

                TargetLinkHolder(
                    (binding as WebViewBinding).mWebView,
                    eventUI.mainLink,
                    ClickDispatcher(this, 0)
                )
            }
            else -> {
                if (eventUI !is KeFooterModelUI) return

                val binding = binding as SummaryTextsBinding
                (binding.sixthText).text = StringResolver.format(eventUI.termsAndConditions.text)
                (binding.fifthText).text = StringResolver.format(eventUI.rulebook.text)
                (binding.thirdText).text = StringResolver.format(eventUI.privacyPolicy.text)
                (binding.fourthText).text = StringResolver.format(eventUI.responsableGaming.text)
                (binding.sixthText).setOnClickListener(LinkClickListener(binding, eventUI, 0))
                (binding.fifthText).setOnClickListener(LinkClickListener(binding, eventUI, 1))
                (binding.thirdText).setOnClickListener(LinkClickListener(binding, eventUI, 2))
                (binding.fourthText).setOnClickListener(LinkClickListener(binding, eventUI, 3))
                (binding.secondText).text = StringResolver.format(eventUI.description)
                (binding.firstText).text = StringResolver.format(eventUI.bottomText)
            }
        }
    }
}
