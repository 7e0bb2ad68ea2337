/*
 * Event carrying the current text of the search query.
 */
package app.event.list

data class OnChangeSearch(val query: String) : EventItem()
