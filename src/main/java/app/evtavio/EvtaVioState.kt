package app.evtavio

/** The my-bets screen's search text, kept while the screen is rebuilt. */
object EvtaVioState {
    var searchText: String = ""
}
