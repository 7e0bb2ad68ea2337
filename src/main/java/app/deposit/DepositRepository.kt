package app.deposit

/**
 * Where a deposit is recorded for the analytics: the same thing as app.notify.OracleEventLogger
 * (logNewDeposit(LogNewDepositValue)), which the component graph builds over the AnalyticsRepository.
 */
typealias DepositRepository = app.notify.OracleEventLogger
