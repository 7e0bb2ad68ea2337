package account

/** Graph-only: the account and device pair the graph builds for the home use case. */
class AccountDeviceUseCase(val accountRepository: Any, val deviceRepository: Any)

class AccountConfigUseCase(vararg val parts: Any?)

class AccountMenuAction(vararg val parts: Any?)
