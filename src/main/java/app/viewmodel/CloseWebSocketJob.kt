package app.viewmodel

suspend fun JackpotViewModel.closeWebSocketJob() {
    val socket = jackpotUseCase.jackpotSocketService
    // 1000 is the WebSocket normal-closure code; null sends no reason. The connection is then
    // cancelled. Both calls do nothing if the socket is null.
    socket.webSocket?.close(1000, null)
    socket.webSocket?.cancel()
}
