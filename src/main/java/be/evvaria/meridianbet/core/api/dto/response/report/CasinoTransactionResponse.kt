/*
 * Wraps the casino transaction payload. Its map converts each transfer with mapToModel and
 * collects the results into one CasinoTransactionsModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.CasinoTransactionsModel
import mapper.Mapper

class CasinoTransactionResponse :
    Mapper<CasinoTransactionResponse, CasinoTransactionsModel> {

    val payload = CasinoTransactionsPayload()

    override fun map(value: CasinoTransactionResponse): CasinoTransactionsModel {
        val transfers = payload.transfers.map { it.mapToModel() }
        return CasinoTransactionsModel(transfers)
    }
}
