package app.betting.notify

/** The sections of the casino page last shown, with their sizes. */
object CasinoPageIdStore {
    var pageId: Int = 0
    var sections: MutableList<CasinoPageIdSection> = mutableListOf()
}
