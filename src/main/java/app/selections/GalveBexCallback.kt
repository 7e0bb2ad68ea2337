/*
 * Routes four kinds of fragment updates through one function object whose behavior is fixed by the
 * branch given at construction. Branch 0 turns an account value into stream player state: it
 * resets the player and then either hides the web view or starts a new player in it. Branch 1
 * hands a list to the adapter and then schedules scrollToTop. Branch 2 and every other branch pass
 * the scoreboard model to racingViewModel.loadGalveBex; the last branch also stores the event id
 * and start time and rebuilds the pager and subtitle first. Every branch reads and writes the
 * fragment's fields directly, and branches 0 and the last one need a non-null binding.
 */
package app.selections

import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.util.DateFormatter
import app.streaming.StreamPlayer
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Values of branch above 2, or below 0, all run the last branch of invoke.
 */
class GalveBexCallback(
    private val viewModel: GalveBexFragment,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (branch) {
            // callback1
            0 -> {
                // reset is called on the current helper in both cases before anything else; a null
                // account then shows the title and hides the web view.
                val accountUI = it as MyAccountUI?
                if (accountUI == null) {
                    viewModel.helper.reset()
                    ViewUtils.setVisible(viewModel.binding!!.titleText, true)
                    ViewUtils.setVisible(viewModel.binding!!.contentView as WebView, false)
                } else {
                    viewModel.helper.reset()
                    // The new player is bound to the web view, then given its URL and base URL,
                    // and only then started.
                    viewModel.helper = StreamPlayer()
                    viewModel.helper.attachWebView(viewModel.binding!!.contentView as WebView)
                    val player = viewModel.helper
                    val subtype = viewModel.subtype
                    // A null subtype gives a null URL, "VIRTUAL_DOGS" picks the first query, and
                    // any other subtype picks the second; both end with the selected language.
                    val url = if (subtype == null) {
                        null
                    } else if (subtype == "VIRTUAL_DOGS") {
                        "https://virtual-racing.example/pages/videos/upload/content/index_data.html?set1=7&language=" + LanguageUtil.selectedLanguage()
                    } else {
                        "https://virtual-racing.example/pages/videos/upload/content/index_data.html?set1=4&language=" + LanguageUtil.selectedLanguage()
                    }
                    player.setUrl(url)
                    viewModel.helper.setBaseUrl("https://c500.symphonycdn.com")
                    viewModel.helper.start()
                    ViewUtils.setVisible(viewModel.binding!!.titleText, false)
                    ViewUtils.setVisible(viewModel.binding!!.contentView as WebView, true)
                }
            }
            // eventListCallback / callback2
            1 -> {
                // The cast is unchecked, so the element type of the list is not verified here.
                @Suppress("UNCHECKED_CAST")
                val list = it as List<Nothing>?
                viewModel.adapter?.submitList(list)
                // scrollToTop runs on the main dispatcher in GlobalScope after submitList has
                // returned.
                GlobalScope.launch(Dispatchers.Main) {
                    scrollToTop(viewModel)
                }
            }
            // scoreboardCallback / callback3
            2 -> {
                val ui = it as GalveBexUI?
                ui?.let { scoreboard ->
                    val racingVm = viewModel.racingViewModel
                    // A missing subtype is passed to loadGalveBex as an empty status.
                    val status = viewModel.subtype ?: ""
                    racingVm.loadGalveBex(scoreboard, status)
                }
            }
            // headerCallback / callback4
            else -> {
                // A null model clears eventId and startTime, because both are assigned
                // unconditionally.
                val ui = it as GalveBexUI?
                viewModel.eventId = ui?.id
                viewModel.startTime = ui?.startTime
                val binding = viewModel.binding!!
                val activity = viewModel.activity
                val subtype = viewModel.subtype
                // The pager gets an adapter only when activity, subtype and eventId are all
                // non-null; otherwise it is set to null and shows no pages.
                val eventId = viewModel.eventId
                (binding.racePager as ViewPager2).adapter =
                    if (activity != null && subtype != null && eventId != null) {
                        GalveBexPagerAdapter(viewModel, subtype, eventId)
                    } else {
                        null
                    }
                // A missing start time sets the subtitle text to null.
                val startTime = viewModel.startTime
                (viewModel.binding!!.subtitleView as TextView).text = startTime?.let { DateFormatter.formatStartTime(it) }
                // Same forwarding as branch 2, done after the header fields have been updated.
                ui?.let { scoreboard ->
                    val racingVm = viewModel.racingViewModel
                    val status = viewModel.subtype ?: ""
                    racingVm.loadGalveBex(scoreboard, status)
                }
            }
        }
    }
}
