package app.donation

import be.evvaria.meridianbet.core.room.model.MyAccountModel

/**
 * The donation dialog's account header (DonationViewModel.accountResponse): [error] code 0 with the
 * player's name and standard balance in [data] while an account is stored, code -1 and no data
 * when no one is signed in.
 */
class DonationAccountResponse(val error: Code?, val data: Data?) {
    class Code(val code: Int)
    class Data(val username: String, val balance: Double?)
}

fun MyAccountModel?.toDonationAccountResponse(): DonationAccountResponse =
    if (this == null) DonationAccountResponse(DonationAccountResponse.Code(-1), null)
    else DonationAccountResponse(DonationAccountResponse.Code(0), DonationAccountResponse.Data(nickname, balances?.standardBalanceAmount))
