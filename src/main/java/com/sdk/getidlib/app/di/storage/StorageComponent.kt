package com.sdk.getidlib.app.di.storage

import com.sdk.getidlib.model.data.cache.local.AppPreferences
import com.sdk.getidlib.model.data.cache.runtime.ConsentState
import com.sdk.getidlib.model.data.cache.runtime.DataCheckState
import com.sdk.getidlib.model.data.cache.runtime.DocumentActionState
import com.sdk.getidlib.model.data.cache.runtime.DocumentTypeState
import com.sdk.getidlib.model.data.cache.runtime.FlowState
import com.sdk.getidlib.model.data.cache.runtime.FormState
import com.sdk.getidlib.model.data.cache.runtime.LivenessState
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.cache.runtime.SetupState
import com.sdk.getidlib.model.data.cache.runtime.SignatureState
import com.sdk.getidlib.model.data.cache.runtime.ThankYouState
import com.sdk.getidlib.model.data.cache.runtime.UserDataState
import com.sdk.getidlib.model.data.cache.runtime.VideoRecordingState

/** The state of one verification flow, shared by all its repositories. */
interface StorageComponent {
    val preferences: AppPreferences
    val setupState: SetupState
    val flowState: FlowState
    val consentState: ConsentState
    val dataCheckState: DataCheckState
    val documentActionState: DocumentActionState
    val documentTypeState: DocumentTypeState
    val formState: FormState
    val livenessState: LivenessState
    val photoState: PhotoState
    val thankYouState: ThankYouState
    val videoRecordingState: VideoRecordingState
    val signatureState: SignatureState
    val userDataState: UserDataState

    /** Resets the flow's state for a new verification. */
    fun clean()
}
