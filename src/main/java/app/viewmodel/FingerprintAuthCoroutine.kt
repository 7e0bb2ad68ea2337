/*
 * Checks fingerprint data with the given cipher and posts the result to the holder's loginState.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CheckFingerPrintDataValue
import javax.crypto.Cipher

class FingerprintAuthCoroutine(
    val holder: BiometricLoginViewModel,
    val cipher: Cipher
) {
    suspend fun run() {
        val liveData = holder.loginState
        val value = CheckFingerPrintDataValue(cipher)
        // The repository gets the cipher wrapped in CheckFingerPrintDataValue.
        val result = holder.deviceRepository.checkFingerprintData(value)
        postResult(result, liveData)
    }
}
