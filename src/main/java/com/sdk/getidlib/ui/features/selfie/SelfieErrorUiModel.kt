/*
 * Module-internal selfie error states implementing ErrorUiModel; all three variants are data
 * objects that carry no payload.
 */
package com.sdk.getidlib.ui.features.selfie

import com.sdk.getidlib.ui.features.ErrorUiModel

internal sealed class SelfieErrorUiModel : ErrorUiModel {
    data object NoFaceDetected: SelfieErrorUiModel()
    data object SelfieRetry: SelfieErrorUiModel()
    data object SelfieStartingInfo: SelfieErrorUiModel()
}
