/*
 * Holds captured document, selfie and signature files with related capture settings, and clean()
 * resets most of them. setSelfieVideoSecondsDuration can only shorten the selfie video length.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.entity.selfie.PassiveLiveness
import java.io.File
import kotlin.math.min

class PhotoState {
    var selfieVideoSecondsDuration: Int = defaultSelfieVideoSecondsDuration()
    var frontDocumentMedia: File? = defaultMedia()
    var backDocumentMedia: File? = defaultMedia()
    var selfieMediaPic: File? = defaultMedia()
    var signatureImage: File? = defaultMedia()
    var isVideoPermission: Boolean = false
    var isShowGuideline: Boolean = true
    var showErrorAfterFailedValidation: Boolean = false
    var selfieFileId: String? = null
    var passiveLiveness: PassiveLiveness? = null
    var useAutoCapture: Boolean = true
    var numberOfValidationRetries = 5

    private fun defaultMedia() = null

    private fun defaultSelfieVideoSecondsDuration() = 3

    fun clean() {
        selfieVideoSecondsDuration = defaultSelfieVideoSecondsDuration()
        frontDocumentMedia = defaultMedia()
        backDocumentMedia = defaultMedia()
        selfieMediaPic = defaultMedia()
        isVideoPermission = false
        isShowGuideline = true
        // Set to String.getEmpty() here, not to the null the field starts with;
        // showErrorAfterFailedValidation and numberOfValidationRetries are left as they are.
        selfieFileId = String.getEmpty()
        signatureImage = defaultMedia()
        passiveLiveness = null
        useAutoCapture = true
    }

    /**
     * Keeps the smaller of the given and current values, so it only lowers the duration until
     * clean() restores 3. Starting from 3, passing 10 keeps 3 and passing 2 sets 2, while null
     * leaves it unchanged.
     */
    fun setSelfieVideoSecondsDuration(maxVideoDuration: Int?) {
        maxVideoDuration?.let {
            selfieVideoSecondsDuration = min(it, selfieVideoSecondsDuration)
        }
    }
}
