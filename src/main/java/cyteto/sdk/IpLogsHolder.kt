package cyteto.sdk

class IpLogsHolder {
    companion object

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var logTag: String
}
