/*
 * Carries a single javax.crypto Cipher instance as the input value.
 */
package be.evvaria.meridianbet.core.usecase.model

import javax.crypto.Cipher

data class CheckFingerPrintDataValue(val cipher: Cipher)
