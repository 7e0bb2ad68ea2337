/*
 * Holds the preferences object and the runtime state objects, creating each one lazily on first
 * access and then returning that same instance. Each overridden getter just reads its Lazy
 * delegate, so every consumer of this module shares one object per state type. clean() calls clear
 * on the preferences and clean on each runtime state except setupState, which is kept. Because
 * clean() goes through the getters, it creates any state that was not yet built before cleaning
 * it.
 */
package com.sdk.getidlib.app.di.storage

import android.content.Context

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

class StorageModule(context: Context) : StorageComponent {
    /**
     * The context is captured only by the preferences and form lambdas, which keep it referenced
     * by this module and use it when those two delegates are first read.
     */
    private val preferencesDelegate: Lazy<AppPreferences> = lazy { AppPreferences(context) }
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still yield a single
     * instance; setupState is left out of clean().
     */
    private val setupStateDelegate: Lazy<SetupState> = lazy { SetupState() }
    private val flowStateDelegate: Lazy<FlowState> = lazy { FlowState() }

    private val consentStateDelegate: Lazy<ConsentState> = lazy { ConsentState() }
    private val documentTypeStateDelegate: Lazy<DocumentTypeState> = lazy { DocumentTypeState() }
    private val formStateDelegate: Lazy<FormState> = lazy { FormState(context) }
    private val photoStateDelegate: Lazy<PhotoState> = lazy { PhotoState() }
    private val livenessStateDelegate: Lazy<LivenessState> = lazy { LivenessState() }
    private val videoRecordingStateDelegate: Lazy<VideoRecordingState> = lazy { VideoRecordingState() }
    private val dataCheckStateDelegate: Lazy<DataCheckState> = lazy { DataCheckState() }
    private val documentActionStateDelegate: Lazy<DocumentActionState> = lazy { DocumentActionState() }
    private val thankYouStateDelegate: Lazy<ThankYouState> = lazy { ThankYouState() }
    private val signatureStateDelegate: Lazy<SignatureState> = lazy { SignatureState() }
    private val userDataStateDelegate: Lazy<UserDataState> = lazy { UserDataState() }

    /**
     * Runs preferences first, then flowState, then the other states; an exception from any call
     * stops the remaining ones from being reset.
     */
    override fun clean() {
        preferences.clear()
        flowState.clean()

        consentState.clean()
        documentTypeState.clean()
        formState.clean()
        photoState.clean()
        livenessState.clean()
        videoRecordingState.clean()
        dataCheckState.clean()
        documentActionState.clean()
        thankYouState.clean()
        signatureState.clean()
        userDataState.clean()
    }

    override val preferences: AppPreferences
        get() = preferencesDelegate.value
    /**
     * Not reset by clean(), so the same SetupState instance is kept across cleanups for as long as
     * this module lives.
     */
    override val setupState: SetupState
        get() = setupStateDelegate.value
    override val flowState: FlowState
        get() = flowStateDelegate.value



    override val consentState: ConsentState
        get() = consentStateDelegate.value
    override val dataCheckState: DataCheckState
        get() = dataCheckStateDelegate.value
    override val documentActionState: DocumentActionState
        get() = documentActionStateDelegate.value
    override val documentTypeState: DocumentTypeState
        get() = documentTypeStateDelegate.value
    override val formState: FormState
        get() = formStateDelegate.value
    override val livenessState: LivenessState
        get() = livenessStateDelegate.value
    override val photoState: PhotoState
        get() = photoStateDelegate.value
    override val thankYouState: ThankYouState
        get() = thankYouStateDelegate.value
    override val videoRecordingState: VideoRecordingState
        get() = videoRecordingStateDelegate.value
    override val signatureState: SignatureState
        get() = signatureStateDelegate.value
    override val userDataState: UserDataState
        get() = userDataStateDelegate.value

}
