/*
 * Turns a jackpot list response into UI rows and stores them. Each jackpot's amounts go through
 * MoneyFormatter and its dates through DateFormatter as dd/MM/yyyy, then the whole list is handed
 * to connectionStore in one setJackpotChannel call.
 */
package app.socket

import app.util.DateFormatter
import app.config.MoneyFormatter
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import java.util.Date

suspend fun ExpanseJackpotSocket.collectJackpotList(response: JackpotListResponse) {
    val jackpotsUI = ArrayList<ExpanseJackpotUI>()
    // Missing data or jackpotData leaves the list empty, and the empty list is still stored. A
    // missing template gives id -1 and an empty name, and a missing win date shows the current
    // date.
    response.data?.jackpotData?.forEach { jackpotData ->
        jackpotsUI.add(
            ExpanseJackpotUI(
                templateId = jackpotData.template?.templateId ?: -1,
                templateName = jackpotData.template?.templateName ?: "",
                amount = MoneyFormatter.format(jackpotData.amount),
                latestWinDate = DateFormatter.format(
                    "dd/MM/yyyy", jackpotData.latestWinDate ?: Date(), "format(...)"
                ),
                largestAmount = MoneyFormatter.format(jackpotData.largestAmount),
                largestWinDate = DateFormatter.format(
                    "dd/MM/yyyy", jackpotData.largestWinDate ?: Date(), "format(...)"
                ),
                latestWin = MoneyFormatter.format(jackpotData.latestWin)
            )
        )
    }
    connectionStore.setJackpotChannel(SetExpanseJackpotChannelValue(jackpotsUI))
}
