/*
 * Draws the match header for one event preview and switches the area below it between a live
 * stream and a match tracker. The streaming and tracker helpers come in through setters.
 * onFinishInflate builds the binding and wires the clicks, so bindEventPreview and
 * updateVisibility must only run after inflation, because they dereference the binding with !!.
 * bindEventPreview fills the views, sets up the tracker web view through matchTrackerHelper, and
 * then calls updateVisibility. toggleNorsaBex and resetStreamViews share the playing and expanded
 * flags on the two helpers, so turning one panel on changes the other. Header clicks go to the
 * host through the event callback as EventsFilterState, FavoriteClicked or StatisticsClicked.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.semaphore

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.shared.R
import app.betting.notify.EventFormatStore
import app.ui.binding.SemaphoreWidgetBinding
import header.ToggleMatchDropDown as EventsFilterState
import events.FavoriteClicked
import events.StatisticsClicked
import app.ui.dialogs.getResourceHexColor
import app.ui.dialogs.hideKeyboard
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleIfChanged
import app.event.list.EventHeaderAdapter
import singleevent.MatchTrackerHelper
import singleevent.StreamingHelper
import singleevent.playing
import webview.WebViewConfigurator

class NewSemaphoreWidget : ConstraintLayout {

    /**
     * Single host callback. It receives EventsFilterState when the expand label is clicked,
     * FavoriteClicked, and StatisticsClicked.
     */
    var event: ((Any) -> Unit)? = null
    /**
     * Called by toggleNorsaBex in place of streamingHelper.refresh when a stream is switched on
     * for an event that has a norsaBexId.
     */
    var onCheckNorsaBex: (() -> Unit)? = null

    fun setListener(event: (Any) -> Unit){
        this.event = event
    }

    fun setNorsaBexListener(event: () -> Unit){
        this.onCheckNorsaBex = event
    }

    /**
     * Does nothing while streamingHelper is null, so setStreamingHelper must come first or the
     * stream data is dropped.
     */
    fun setNorsaBex(it: ArenaLiveStreamUI){
        streamingHelper?.apply {
            norsaBex = it
            refresh()
        }
    }

    fun setBetRadarStream(it: BetRadarStreamUI){
        streamingHelper?.apply {
            betRadarStream = it
            refresh()
        }
    }

    /**
     * bindEventPreview sets up the tracker and calls updateVisibility only when this helper is
     * already set at bind time.
     */
    fun setMatchTrackerHelper(singleEventMatchTrackerHelper: MatchTrackerHelper?) {
        matchTrackerHelper = singleEventMatchTrackerHelper
    }

    fun setStreamingHelper(singleEventStreamHelper: StreamingHelper?) {
        streamingHelper = singleEventStreamHelper
    }

    /**
     * Only the XML constructor exists, so the widget must be inflated from a layout for
     * onFinishInflate to run.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0)

    /**
     * Stays null until onFinishInflate. Every later binding!! throws if a method is called before
     * inflation.
     */
    private var binding: SemaphoreWidgetBinding? = null

    /**
     * The last bound preview. toggleNorsaBex and updateVisibility read it to check norsaBexId and
     * isLive.
     */
    internal var eventPreview: EventPreviewUI? = null

    /**
     * When playing, true shows the stream web view and false shows only the title view.
     */
    internal var streamEnabled: Boolean = true
    /**
     * Copied from the tracker's final ready result in bindEventPreview and read by
     * updateVisibility.
     */
    private var hasTracker: Boolean = false
    private var showFavoriteTab = false
    private var showStreamTab = false

    /**
     * Flipped on each expand-label click and sent to the host wrapped in EventsFilterState.
     */
    internal var expanded: Boolean = false

    internal var matchTrackerHelper: MatchTrackerHelper? = null
    internal var streamingHelper: StreamingHelper? = null

    /**
     * These are one-shot auto-open flags. Whichever of the stream or tracker auto-opens first in
     * updateVisibility clears both flags, so only one of them ever auto-opens.
     */
    internal var pendingStreamInit: Boolean = true
    internal var pendingTrackerInit: Boolean = true

    /**
     * One shared instance, attached to arenaButton only for live events.
     */
    private val streamClickListener = View.OnClickListener { toggleNorsaBex() }

    override fun onFinishInflate() {
        // Inflating with attachToRoot false returns the layout's own root rather than this widget,
        // which the binding needs. addView then makes it the single child.
        val view = LayoutInflater.from(context).inflate(R.layout.semaphore_widget, this, false)
        addView(view)

        // Fails on the first missing child with its resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws on the first missing id, so the layout must contain all of these
        // views.
        val sportIcon = requireView<ImageView>(R.id.sport_icon)
        val favoriteIcon = requireView<ImageView>(R.id.image_view69)
        val trackerView = requireView<ImageView>(R.id.tracker_view)
        val statisticsIcon = requireView<ImageView>(R.id.statistics_icon)
        val arenaButton = requireView<ImageView>(R.id.arena_button)
        val headerResultsList = requireView<RecyclerView>(R.id.header_results_list)
        val eventCode = requireView<TextView>(R.id.event_code)
        val headerTitle = requireView<TextView>(R.id.header_title)
        val expandLabel = requireView<TextView>(R.id.name)
        val headerSubtitle = requireView<TextView>(R.id.semaphore_widget_header_subtitle)
        val servingHome = requireView<View>(R.id.serving_home)
        val servingAway = requireView<View>(R.id.serving_away)
        val halfTimeFirst = requireView<TextView>(R.id.half_time_first)
        val halfTimeSecond = requireView<TextView>(R.id.half_time_second)
        val homeTeam = requireView<TextView>(R.id.home_team)
        val awayTeam = requireView<TextView>(R.id.away_team)
        val scoreFirst = requireView<TextView>(R.id.score_first)
        val scoreSecond = requireView<TextView>(R.id.score_second)
        val timePreview = requireView<TextView>(R.id.layout_session_timeout_second_text)
        // Only checked for presence; it is not passed to the binding.
        requireView<View>(R.id.layout_tabs_view_8)

        // The cast throws if the layout root is not a ConstraintLayout.
        val viewBinding = SemaphoreWidgetBinding(
            view as ConstraintLayout,
            sportIcon,
            favoriteIcon,
            trackerView,
            statisticsIcon,
            arenaButton,
            headerResultsList,
            eventCode,
            headerTitle,
            expandLabel,
            headerSubtitle,
            servingHome,
            servingAway,
            halfTimeFirst,
            halfTimeSecond,
            homeTeam,
            awayTeam,
            scoreFirst,
            scoreSecond,
            timePreview
        )
        binding = viewBinding
        super.onFinishInflate()

        // Hides the keyboard, flips expanded, tells the host, then swaps the end arrow to match
        // the new state.
        viewBinding.expandLabel.setOnClickListener {
            hideKeyboard(it.context, it)
            expanded = !expanded
            event?.invoke(EventsFilterState(expanded))

            val drawable = context.getDrawable(
                if (expanded) AppResources.drawable.ic_match_header_arrow_up
                else AppResources.drawable.ic_match_header_arrow_down
            )
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding!!.expandLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        viewBinding.favoriteIcon.setOnClickListener { event?.invoke(FavoriteClicked) }

        // Tapping the tracker stops any stream and flips the tracker panel open or closed.
        viewBinding.trackerView.setOnClickListener { resetStreamViews() }

        viewBinding.statisticsIcon.setOnClickListener { event?.invoke(StatisticsClicked) }

        // Keeps an existing adapter and creates one only if none is set.
        if (binding!!.headerResultsList.adapter == null) {
            binding!!.headerResultsList.adapter = EventHeaderAdapter(EventHeaderAdapter.diffCallback)
        }
    }

    /**
     * Stores the preview, fills every header view, and sets the stream and favorite flags. It then
     * loads the tracker and applies visibility, but only when matchTrackerHelper is set.
     */
    fun bindEventPreview(eventPreviewUI: EventPreviewUI) {
        eventPreview = eventPreviewUI
        streamingHelper?.eventPreview = eventPreviewUI
        // If the adapter is not an EventHeaderAdapter, the safe cast yields null and the header
        // results are skipped.
        val adapter = binding!!.headerResultsList.adapter
        (adapter as? EventHeaderAdapter)?.submitList(eventPreviewUI.headerResults)
        binding!!.sportIcon.run {
            setImageResource(
                when(eventPreviewUI.sportId) {
                    80L -> AppResources.drawable.match_header_80
                    120L -> AppResources.drawable.match_header_120
                    90L -> AppResources.drawable.match_header_90
                    118L -> AppResources.drawable.match_header_118
                    63L -> AppResources.drawable.match_header_63
                    55L -> AppResources.drawable.match_header_55
                    99L -> AppResources.drawable.match_header_99
                    76L -> AppResources.drawable.match_header_76
                    66L -> AppResources.drawable.match_header_66
                    72L -> AppResources.drawable.match_header_72
                    86L -> AppResources.drawable.match_header_86
                    58L -> AppResources.drawable.match_header_58
                    67L -> AppResources.drawable.match_header_67
                    93L -> AppResources.drawable.match_header_93
                    85L -> AppResources.drawable.match_header_85
                    60L -> AppResources.drawable.match_header_60
                    96L -> AppResources.drawable.match_header_96
                    59L -> AppResources.drawable.match_header_59
                    87L -> AppResources.drawable.match_header_87
                    68L -> AppResources.drawable.match_header_68
                    117L -> AppResources.drawable.match_header_117
                    73L -> AppResources.drawable.match_header_73
                    65L -> AppResources.drawable.match_header_65
                    95L -> AppResources.drawable.match_header_95
                    69L -> AppResources.drawable.match_header_69
                    89L -> AppResources.drawable.match_header_89
                    56L -> AppResources.drawable.match_header_56
                    70L -> AppResources.drawable.match_header_70
                    71L -> AppResources.drawable.match_header_71
                    54L -> AppResources.drawable.match_header_54
                    62L -> AppResources.drawable.match_header_62
                    128L -> AppResources.drawable.match_header_128
                    130L -> AppResources.drawable.match_header_130
                    134L -> AppResources.drawable.match_header_134
                    82L -> AppResources.drawable.match_header_82
                    178L -> AppResources.drawable.match_header_178
                    213L -> AppResources.drawable.match_header_213
                    246L -> AppResources.drawable.match_header_246
                    265L -> AppResources.drawable.match_header_265
                    267L -> AppResources.drawable.match_header_267
                    -2000L, -1999L, -1L -> AppResources.drawable.match_header_default

                    else -> AppResources.drawable.match_header_default
                }
            )
            setVisible(true)
        }
        binding!!.eventCode.text = eventPreviewUI.code
        binding!!.timePreview.text = eventPreviewUI.getTimePreview()
        binding!!.homeTeam.text = eventPreviewUI.homeTeam
        binding!!.awayTeam.text = eventPreviewUI.awayTeam
        binding!!.expandLabel.text = eventPreviewUI.displayHeader
        binding!!.servingHome.setVisibleIfChanged(eventPreviewUI.result.servingIndex == 0)
        binding!!.servingAway.setVisibleIfChanged(eventPreviewUI.result.servingIndex == 1)
        // Empty score lists leave both fields blank. For ["2","1"] the fields show 2 and 1, and
        // for ["3"] only the first field shows 3.
        binding!!.scoreFirst.text = if (eventPreviewUI.result.score.isNotEmpty()) eventPreviewUI.result.score[0] else ""
        binding!!.scoreSecond.text = if (eventPreviewUI.result.score.size > 1) eventPreviewUI.result.score[1] else ""

        val first = binding!!.halfTimeFirst
        val second = binding!!.halfTimeSecond
        val halfTimeResult = eventPreviewUI.halfTimeResult
        // Both half-time labels show only when a half-time result exists.
        first.setVisibleIfChanged(halfTimeResult != null)
        second.setVisibleIfChanged(halfTimeResult != null)
        first.text = "(${halfTimeResult?.first})"
        second.text = "(${halfTimeResult?.second})"

        binding!!.headerSubtitle.setVisibleIfChanged(true)
        binding!!.headerTitle.setVisibleIfChanged(true)
        binding!!.expandLabel.setVisibleIfChanged(true)
        // Needs a statistics URL and an event that is not live.
        binding!!.statisticsIcon.setVisibleIfChanged(eventPreview?.statisticsUrl != null && !eventPreviewUI.isLive)

        // Passing null removes the listener, so the arena button does nothing for events that are
        // not live.
        binding!!.arenaButton.setOnClickListener(if (eventPreviewUI.isLive) streamClickListener else null)
        // These flags take effect in updateVisibility, which this method reaches only from inside
        // the matchTrackerHelper block below.
        showFavoriteTab = eventPreviewUI.showFavoriteTab
        showStreamTab = eventPreviewUI.showStreamTab

        binding!!.favoriteIcon.setImageResource(
            if (eventPreviewUI.favorite) AppResources.drawable.ic_single_event_favorite_on
            else AppResources.drawable.ic_single_event_favorite_off
        )

        // Prefer the Betradar tracker, fall back to the tracker URL of the event
        matchTrackerHelper?.apply {
            // done becomes true only when the id-based tracker is already loaded or is loaded
            // here.
            var done = false
            // A null or non-positive betRadarId skips straight to the tracker-URL fallback.
            if ((eventPreviewUI.betRadar?.betRadarId ?: 0L) > 0L) {
                // loaded stops every rebind from reloading the web view.
                if (loaded) {
                    done = true
                } else {
                    val format = EventFormatStore.getEventFormat(eventPreviewUI)
                    // An empty event format, or one containing the text null, cannot feed the
                    // script, so this path falls back.
                    if (format.contains("null") || format.isEmpty()) {
                        done = false
                    } else {
                        val language = LanguageUtil.selectedLanguage()
                        // With 0 width and height and the W prefix, ConstraintLayout computes the
                        // width from the height at 1:1.25. For example, a height of 500 px gives a
                        // width of 400 px.
                        val layoutParams = webView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = "w,1:1.25"
                        layoutParams.width = 0
                        layoutParams.height = 0
                        webView.layoutParams = layoutParams
                        WebViewConfigurator(webView, null)
                        // If the asset is missing or unreadable, the page gets an empty style
                        // block.
                        val css = try {
                            webView.context.assets.open("betradar/theme.css").bufferedReader(Charsets.UTF_8).use { it.readText() }
                        } catch (ex: Exception) {
                            ""
                        }
                        // If the color lookup fails, the page background becomes #000000.
                        val colorHex = try {
                            getResourceHexColor(AppResources.color.single_event_bg, webView.context)
                        } catch (ex: Exception) {
                            "000000"
                        }

                        // The page inlines the theme CSS and background color, and passes the
                        // event format as the widget's argument. #locale# is left as a placeholder
                        // to be filled at load time.
                        val betradarScript = """<!DOCTYPE HTML>
                <html>
                    <head>
                        <meta http-equiv="Content-Type" content="text/html; charset=UTF-8" />
                <meta name="viewport" content="width=device-width, initial-scale=1">
                        <title>Match Tracker</title>
                        <style>$css</style>
                        <style>
                html, body{
                margin: 0;
                padding: 0;
                }
                        </style>
                    </head>
                    <body style="background-color: #$colorHex;">
                
                <script>
                    (function(a,b,c,d,e,f,g,h,i){a[e]||(i=a[e]=function(){(a[e].q=a[e].q||[]).push(arguments)},i.l=1*new Date,i.o=f,
                    g=b.createElement(c),h=b.getElementsByTagName(c)[0],g.async=1,g.src=d,g.setAttribute("n",e),h.parentNode.insertBefore(g,h)
                    )})(window,document,"script","https://widgets.sir.sportradar.com/YOUR_SPORTRADAR_CLIENT_ID/widgetloader ","SIR", {
                        language: '#locale#',
                theme: false
                    });
                    SIR('addWidget', '#sr-widget', 'match.lmtPlus', ${EventFormatStore.getEventFormat(eventPreviewUI)});
                </script>
                <div id="sr-widget"></div>
                    </body>
                </html>
                """

                        // The widget expects its own codes for these languages
                        val locale = when (language) {
                            "sr" -> "srl"
                            "ca" -> "br"
                            else -> language
                        }

                        // The asset base URL makes relative references in the page resolve against
                        // the app's assets.
                        webView.loadDataWithBaseURL(
                            "file:///android_asset/",
                            betradarScript.replace("#locale#", locale)
                                .replace("#matchId#", "${eventPreviewUI.betRadar?.betRadarId ?: ""}"),
                            "text/html",
                            "utf-8",
                            null
                        )
                        // Both flags are set only after a successful load call, so a failure
                        // before this point leaves the fallback path open.
                        loaded = true
                        done = true
                    }
                }
            } else {
                done = false
            }
            // Set here for the fallback branch to see, then overwritten by the combined result
            // further down.
            ready = done

            // The fallback applies only when matchTrackerAvailable is exactly 1. It clears the
            // ratio so the URL tracker fills the width and wraps its height, undoing the sizing
            // from the first path.
            val trackerReady = if (!done) {
                if (eventPreviewUI.matchTrackerAvailable == 1) {
                    ready = true
                    if (!loaded) {
                        val layoutParams = webView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = null
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        webView.layoutParams = layoutParams
                        WebViewConfigurator(webView, eventPreviewUI.merbetTrackerUrl)
                        loaded = true
                    }
                    true
                } else {
                    ready = false
                    false
                }
            } else false

            // For example, if the id path fails and matchTrackerAvailable is 1, the result is
            // false || true, which is true, so the tracker icon can show.
            ready = done || trackerReady
            hasTracker = ready
            updateVisibility()
        }
    }

    /**
     * Stops and hides the stream, then flips the tracker's expanded state. Two calls in a row
     * leave the tracker as it was.
     */
    fun resetStreamViews() {
        streamingHelper?.playing = false
        streamingHelper?.stop()
        streamingHelper?.webView?.setVisible(streamingHelper?.playing ?: false)
        streamingHelper?.titleView?.setVisible(streamingHelper?.playing ?: false)
        // A helper whose expanded is still unset counts as collapsed, so the first call expands
        // it.
        matchTrackerHelper?.expanded = !(matchTrackerHelper?.expanded ?: false)
        matchTrackerHelper?.webView?.setVisible(matchTrackerHelper?.expanded ?: false)
    }

    /**
     * Opening a stream collapses the tracker. Arena events are handed to the host through
     * onCheckNorsaBex rather than refreshed here.
     */
    fun toggleNorsaBex() {
        // If streamingHelper is null, nothing is stored and the stream branches below have no
        // effect.
        streamingHelper?.playing = !(streamingHelper?.playing ?: false)
        if (streamingHelper?.playing == true) {
            if (eventPreview?.norsaBexId != null) {
                onCheckNorsaBex?.invoke()
            } else {
                streamingHelper?.refresh()
            }
        } else {
            streamingHelper?.stop()
        }
        // The stream web view shows only while playing with streamEnabled. The title view shows
        // only while playing without it.
        streamingHelper?.webView?.let { it.setVisible(streamingHelper?.playing == true && streamEnabled) }
        streamingHelper?.titleView?.let { it.setVisible(streamingHelper?.playing == true && !streamEnabled) }

        // Any stream toggle collapses the tracker, so the two panels never stay open together from
        // this path.
        matchTrackerHelper?.expanded = false
        matchTrackerHelper?.webView?.setVisible(matchTrackerHelper?.expanded ?: false)
    }

    /**
     * Applies the tab flags and the tracker state to the icons, then runs at most one auto-open.
     */
    fun updateVisibility() {
        binding!!.arenaButton.setVisibleIfChanged(showStreamTab)
        binding!!.favoriteIcon.setVisibleIfChanged(showFavoriteTab)
        // The tracker icon needs both the bound hasTracker value and the helper's current ready
        // flag.
        binding!!.trackerView.setVisibleIfChanged(hasTracker && matchTrackerHelper?.ready == true)

        // A live event with a stream tab auto-starts the stream once. This wins over the tracker
        // because it clears both pending flags.
        if (showStreamTab && pendingStreamInit && eventPreview?.isLive == true) {
            toggleNorsaBex()
            pendingStreamInit = false
            pendingTrackerInit = false
        }

        // Runs only if no stream auto-started, because that clears pendingTrackerInit. The first
        // visible tracker then opens once through resetStreamViews.
        if (binding!!.trackerView.visibility == View.VISIBLE && pendingTrackerInit) {
            resetStreamViews()
            pendingStreamInit = false
            pendingTrackerInit = false
        }
    }
}
