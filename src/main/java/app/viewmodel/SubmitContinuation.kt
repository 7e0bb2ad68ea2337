/*
 * Hands the host string to repository.onHostReceived; nothing is posted or returned.
 */
package app.viewmodel

private suspend fun SearchViewModel.submit(host: String) { repository.onHostReceived(host) }
