/*
 * Builds click callbacks for casino items. One toggles the selected jackpot template. The other
 * opens a banner's event link in a WebDialogFragment shown by CasinoActivity.
 */
package casino.sections

import androidx.compose.runtime.MutableState
import actions.ActivityCallback
import app.webdialog.WebDialogFragment
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoBannerUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import app.outcome.StateHandler
import app.outcome.SuccessState

/**
 * Example: with selectedTemplateId 7, clicking the jackpot whose templateId is 7 sends -1, and
 * clicking templateId 4 sends 4.
 */
fun CasinoClickHandler(
    jackpot: ExpanseJackpotUI,
    onSelect: (Int) -> Unit,
    selectedTemplateId: Int,
): () -> Unit = {
    // Choosing the already selected template clears the selection.
    val templateId = if (jackpot.templateId == selectedTemplateId) -1 else jackpot.templateId
    onSelect.invoke(templateId)
}
/**
 * The banners are read when the callback runs, not when it is built, and data.value must then hold
 * a SuccessState or the cast throws. contextInstance picks the banner, so 2 opens the third
 * banner's eventLink.
 */
fun CasinoClickHandler(
    activity: CasinoActivity,
    data: MutableState<StateHandler<*>?>,
    contextInstance: Int
): () -> Unit = {
    val banners = (data.value?.state as SuccessState<out List<CasinoBannerUI>>).data
    val link = banners?.get(contextInstance)?.eventLink
    val extraHeaders = HashMap<String, String>()
    val dialog = WebDialogFragment()
    dialog.url = link
    dialog.title = null
    dialog.isFullScreen = false
    dialog.hideToolbar = false
    dialog.openExternally = false
    dialog.htmlContent = null
    dialog.postData = null
    dialog.extraHeaders = extraHeaders
    dialog.onDismiss = ActivityCallback(activity, 25)
    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
}
