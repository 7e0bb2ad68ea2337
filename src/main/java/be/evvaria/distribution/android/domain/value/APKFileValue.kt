/*
 * Immutable value holding an APK's url path, creation time and version code, each defaulting to
 * empty or zero.
 */
package be.evvaria.distribution.android.domain.value

data class APKFileValue(
    val urlPath: String = "",
    val createdAt: Long = 0L,
    val versionCode: Int = 0
)
