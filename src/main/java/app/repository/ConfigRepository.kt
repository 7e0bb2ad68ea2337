package app.repository

/**
 * What a deposit refreshes a second after it is sent (PaymentDepositViewModel's
 * DelayedPaymentRefreshCoroutine calls run()): the account balances use case, the same thing as
 * app.account.SuspendUseCases built from (AccountRepository, AuthRepository), whose run() fetches
 * the signed-in player's balances and stores them on the account.
 */
typealias ConfigRepository = app.account.SuspendUseCases
