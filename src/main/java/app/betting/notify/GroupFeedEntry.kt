package app.betting.notify

/** One event's stream feed: the web-socket url, the http url and the event's name. */
class GroupFeedEntry {
    @JvmField
    var url: String = ""

    @JvmField
    var http: String = ""

    @JvmField
    var name: String = ""

    var ws: String
        get() = url
        set(value) {
            url = value
        }
}
