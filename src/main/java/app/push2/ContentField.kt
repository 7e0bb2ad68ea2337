package app.push2

/**
 * A measurement flag: whether it is available here. (Its getter zza() reads the Firebase
 * measurement internals and is kept in FlagProviderLibraryCode.kt.)
 */
interface ContentField {
    fun isAvailable(): Boolean
}
