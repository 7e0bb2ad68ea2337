package cyteto.sdk

class IpLogsHolder {
    companion object {
        /** The one log of the identification flow; it starts empty. */
        @JvmField
        val instance: IpLogsHolder = IpLogsHolder().apply { logTag = "" }

        @JvmStatic
        fun getInstance(): IpLogsHolder = instance
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var logTag: String

    /** The log text under the names its writers use. */
    var logs: String
        get() = logTag
        set(value) {
            logTag = value
        }

    val log: String get() = logTag

    fun updateLog(text: String) {
        logTag = text
    }
}
