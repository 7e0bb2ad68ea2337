/*
 * Drives one WebView stream for an event preview: refresh picks a source in the order BetRadar,
 * then Arena, then a fixed embedded-page fallback, swapping streamHelper between
 * EmbeddedStreamHelper and SelectionHelper to suit. refresh reads the preview, the initialized and
 * visible flags and both stream objects from public fields, so they must be set before it runs;
 * stop forwards to whichever helper is current.
 */
package app.sheet;

import android.util.LongSparseArray;
import android.webkit.WebView;
import android.widget.TextView;

import app.betting.notify.EventFlagStore;
import app.betting.notify.GroupFeedEntry;

import app.ui.dialogs.ViewUtils;

import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI;
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI;
import be.evvaria.meridianbet.core.modelui.EventPreviewUI;

import web.EmbeddedStreamHelper;
import web.SelectionHelper;
import web.StreamHelper;

/**
 * WebView-based stream player lifecycle.
 *
 * Manages stream helper creation, URL loading, visibility toggling, and cleanup
 * through a unified [streamHelper] instance.
 */
public final class StreamPlayer {

    /**
     * Starts as a SelectionHelper; only refresh replaces it.
     */
    public StreamHelper streamHelper;

    public final WebView webView;

    public final TextView titleView;

    public EventPreviewUI eventPreview;

    public boolean initialized;

    public boolean streamVisible;

    public BetRadarStreamUI betRadarStream;

    /**
     * Arena stream, used when the preview carries a NorsaBexId.
     */
    public ArenaLiveStreamUI norsaBex;

    public StreamPlayer(WebView webView, TextView titleView) {
        this.webView = webView;
        this.titleView = titleView;
        this.streamHelper = new SelectionHelper();
    }

    /**
     * Refresh stream helper to reflect current stream priority.
     * Priority: BetRadar > Arena > Symphony (fallback target)
     */
    public final void refresh() {

        EventPreviewUI eventPreview = this.eventPreview;

        // Nothing changes, not even visibility, until a preview is set and initialized is true.
        if (eventPreview == null) {
            return;
        }

        if (!this.initialized) {
            return;
        }

        // The title gets !streamVisible and the web view streamVisible, so the two always receive
        // opposite flags.
        ViewUtils.setVisible(this.titleView, !this.streamVisible);

        // Show or hide web view based on visibility flag
        WebView webView = this.webView;

        ViewUtils.setVisible(webView, this.streamVisible);

        if (!this.streamVisible) {

            // Hiding stops the current helper but keeps it for the next refresh.
            this.stop();

        } else {
            // Determine which stream to use based on priority: BetRadar > Arena > Symphony

            boolean hasBetRadarStream = eventPreview.getHasBetRadarStream();

            String noUrl = null;

            // The preview's BetRadar flag wins even when betRadarStream is null; then nothing is
            // attached or started and the Arena and fallback branches are skipped.
            if (hasBetRadarStream) {
                // Use BetRadar stream

                if (this.betRadarStream != null) {

                    StreamHelper streamHelper = this.streamHelper;

                    // An existing EmbeddedStreamHelper is reused; any other helper is replaced.
                    if (!(streamHelper instanceof EmbeddedStreamHelper)) {

                        streamHelper = new EmbeddedStreamHelper();

                        this.streamHelper = streamHelper;
                    }

                    streamHelper.attach(webView);

                    // Re-reading the field gives the same object as the local after any swap
                    // above.
                    streamHelper = this.streamHelper;

                    BetRadarStreamUI betRadar = this.betRadarStream;

                    String pageUrl = betRadar != null ? betRadar.getPageUrl() : null;

                    streamHelper.setPageUrl(pageUrl);

                    BetRadarStreamUI stream = this.betRadarStream;

                    streamHelper.setServerUrl(stream != null ? stream.getServerUrl() : noUrl);

                    this.streamHelper.start();
                }

            } else if (eventPreview.getNorsaBexId() != null) {
                // Use Arena stream

                if (this.norsaBex != null) {

                    // Same reuse rule as the BetRadar branch; here only a page URL is set before
                    // start.
                    StreamHelper streamHelper = this.streamHelper;

                    if (!(streamHelper instanceof EmbeddedStreamHelper)) {

                        streamHelper = new EmbeddedStreamHelper();
                        this.streamHelper = streamHelper;
                    }

                    streamHelper.attach(webView);

                    streamHelper = this.streamHelper;

                    String url = noUrl;
                    ArenaLiveStreamUI arena = this.norsaBex;

                    if (arena != null) {
                        url = arena.getUrl();
                    }

                    streamHelper.setPageUrl(url);
                    this.streamHelper.start();
                }

            } else {
                // Use Symphony stream (default/fallback)
                if (this.streamHelper instanceof EmbeddedStreamHelper) {
                    this.streamHelper = new SelectionHelper();
                }

                this.streamHelper.attach(webView);

                // An EmbeddedStreamHelper left from an earlier stream is replaced by a
                // SelectionHelper before this fallback runs.
                this.streamHelper.setPageUrl("https://c500.symphonycdn.com/public/embedded.html");
                // Both URLs are fixed; only the source text below depends on the event.
                this.streamHelper.setServerUrl("https://c500.symphonycdn.com");

                StreamHelper streamHelper = this.streamHelper;

                String json = "";

                LongSparseArray flags = EventFlagStore.byEventId;
                long eventId = eventPreview.getId();

                // Looks the event id up in EventFlagStore.byEventId, with null when absent.
                GroupFeedEntry entry = EventFlagStore.byEventId.get(eventId, null);

                // Without an entry json stays empty and setSource still runs.
                if (entry != null) {

                    String name = entry.name;

                    json = androidx.compose.a_2.u(new StringBuilder("{ws: [{url:\""), entry.url, "\", bitrate:\"\"}], name:\"", name, "\"}");

                    // A null result here also falls back to the empty string.
                    if (json == null) {
                        json = "";
                    }

                }

                streamHelper.setSource(json);
            }
        }
    }

    /** Stop and cleanup the active stream helper. */
    public final void stop() {
        // Acts on whichever helper refresh last left in streamHelper.
        this.streamHelper.stop();
    }
}
