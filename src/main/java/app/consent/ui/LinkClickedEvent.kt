/*
 * Consent event carrying the clicked link string; toString prints it as OnLinkClicked.
 */
package app.consent.ui

data class LinkClickedEvent(val link: String) : ConsentEvent() {
    override fun toString(): String = "OnLinkClicked(link=$link)"
}
