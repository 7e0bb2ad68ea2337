/*
 * Fetches all bank accounts through the owner's card service and discards the result.
 */
package app.viewmodel

class DataRefreshBlock(private val owner: ChatController) : suspend () -> Unit {
    override suspend operator fun invoke() {
        owner.cardService.getAllBankAccounts()
    }
}
