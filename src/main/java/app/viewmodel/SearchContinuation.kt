/*
 * Passes the query to repository.search; nothing is posted or returned.
 */
package app.viewmodel

private suspend fun AutoCashOutViewModel.searchTicket(query: String) { repository.search(query) }
