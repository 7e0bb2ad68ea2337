/*
 * Mutable holder, without Room annotations, pairing language and payment type with instruction
 * text.
 */
package be.evvaria.meridianbet.core.room.model

data class InstructionsModel (
    var language : String = "",
    var paymentType : String = "",
    var paymentMethodInstruction : String = "",

    )
