package app.viewmodel

/**
 * The return value of fetchLuckyVirtualEventId is dropped; nothing is posted from here.
 */
private suspend fun ResultProcessor.refresh() { bannerUseCase.fetchLuckyVirtualEventId() }
