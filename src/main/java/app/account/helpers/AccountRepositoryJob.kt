/*
 * A CoroutineJob subclass that adds only a public AccountRepository property.
 */
package app.account.helpers

import app.cache.flow.AccountRepository
import app.usecase.CoroutineJob

class AccountRepositoryJob(val accountRepository: AccountRepository) : CoroutineJob()
