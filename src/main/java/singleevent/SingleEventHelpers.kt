package singleevent

import app.sheet.StreamPlayer
import app.sheet.WebViewState

/** The match-tracker web view of the event screen and its state, as the match header uses it. */
typealias MatchTrackerHelper = WebViewState

/** The stream player of the event screen, as the match header uses it. */
typealias StreamingHelper = StreamPlayer

/** Whether the stream is shown: the player's streamVisible flag. */
var StreamPlayer.playing: Boolean
    get() = streamVisible
    set(value) {
        streamVisible = value
    }
