/*
 * Holds a single URL string as an immutable data class with value equality.
 */
package app.event3

public data class OpenLinkInExternalBrowser(
    public val url: String
)
