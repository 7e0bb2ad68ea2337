/*
 * Converts one HTML instruction entry to the UI model, turning each null field into an empty
 * string and putting paymentState into state.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.HTMLResponseUI

fun HTMLReponse.mapElementsToUI() : HTMLResponseUI {
   return HTMLResponseUI(
        language = language ?: "",
        paymentId = paymentId ?: "",
        state = paymentState ?: "",
        paymentMethodInstruction =  paymentMethodInstruction ?: ""
    )
}
