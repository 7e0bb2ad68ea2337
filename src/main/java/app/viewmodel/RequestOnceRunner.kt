/*
 * Sends the handler's request at most once, marking it sent before sending.
 */
package app.viewmodel

class RequestOnceRunner(val viewModel: CasinoViewModel2) {
    suspend fun run() {
        if (viewModel.requestHandler.isRequestSent) return
        viewModel.requestHandler.isRequestSent = true
        viewModel.requestHandler.sendRequest()
    }
}
