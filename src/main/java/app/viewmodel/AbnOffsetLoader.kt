package app.viewmodel

import Logger2.AppConfigHolder

class AbnOffsetLoader(
    val host: CasinoViewModel2
) {
    suspend fun load() {
        val fetcher = host.periodicFetcher
        // Returns before any change when the fetcher is already active, so a repeat call neither
        // restarts it nor alters its delay.
        if (fetcher.active) return

        val config = AppConfigHolder.config
        val betOffset = config?.abnBetOffset
        val depositOffset = config?.abnDepositOffset

        // The interval is only changed when at least one ABN offset is configured;
        // 30 s when both are set and neither is 1, otherwise 10 s.
        if (betOffset != null || depositOffset != null) {
            if (betOffset == 1 || depositOffset == 1) {
                fetcher.delayMillis = 10_000L
            } else if (betOffset != null && depositOffset != null) {
                fetcher.delayMillis = 30_000L
            } else {
                fetcher.delayMillis = 10_000L
            }
        }

        // Marked active before run(), so a call arriving while run() suspends stops at the check
        // above.
        fetcher.active = true
        fetcher.run()
    }
}
