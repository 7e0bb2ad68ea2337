/*
 * Holds the selfie step's settings and results, reports the passive liveness outcome as events,
 * and uploads the selfie image. Most accessors read or write fields of the shared PhotoState, so
 * other holders of that state see the same values. The try counter is the one exception and lives
 * only in this instance. setPassiveLivenessData stores the result before it emits its events, and
 * checkSelfie sends the image file to the check endpoint as a multipart form part.
 */
package com.sdk.getidlib.model.data.repository.photo

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.app.selfie.SelfieConfig
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.liveness.PassiveLivenessAdditional
import com.sdk.getidlib.model.entity.selfie.PassiveLiveness
import com.sdk.getidlib.model.entity.selfie.SelfieData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class PhotoRepositoryImpl(
    private val photoState: PhotoState,
    private val networkComponent: NetworkComponent,
    private val eventsRepository: EventsRepository
) : PhotoRepository {

    /**
     * Counter kept on this object rather than in photoState, so it resets to 0 only through
     * resetTries or a new instance.
     */
    private var tries = 0

    /**
     * Formats event timestamps in UTC with milliseconds and a literal Z, e.g.
     * "2024-01-02T03:04:05.678Z" style; Locale.US keeps the digits ASCII whatever the device
     * locale.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun incrementTries() {
        tries++
    }

    override fun getTries(): Int {
        return tries
    }

    override fun resetTries() {
        tries = 0
    }

    override fun getFileId(): String? {
        return photoState.selfieFileId
    }

    override fun addFileId(fileId: String) {
        photoState.selfieFileId = fileId
    }

    override fun isShowGuideline(): Boolean {
        return photoState.isShowGuideline
    }

    override fun getNumberOfValidationRetries(): Int {
        return photoState.numberOfValidationRetries
    }

    /**
     * A null or 0 value switches to the fallback: 5 retries and an error shown after failed
     * validation. Any other value, e.g. 3, is stored as is and turns that error off; negative
     * values are not filtered.
     */
    override fun setNumberOrValidationRetries(numberOrValidationRetries: Int?) {
        if (numberOrValidationRetries == null || numberOrValidationRetries == 0) {
            photoState.showErrorAfterFailedValidation = true
            photoState.numberOfValidationRetries = 5
        }  else {
            photoState.numberOfValidationRetries = numberOrValidationRetries
            photoState.showErrorAfterFailedValidation = false
        }
    }

    override fun showErrorAfterFailedValidation(): Boolean {
        return photoState.showErrorAfterFailedValidation
    }

    /**
     * A null argument leaves the stored permission unchanged instead of clearing it.
     */
    override fun setVideoPermission(videoPermission: Boolean?) {
        videoPermission?.let {
            photoState.isVideoPermission = it
        }
    }

    override fun getVideoPermission(): Boolean {
        return photoState.isVideoPermission
    }

    /**
     * As with video permission, null keeps the current duration; non-null values go through the
     * PhotoState setter.
     */
    override fun setVideoDurationPermission(maxVideoDuration: Int?) {
        maxVideoDuration?.let {
            photoState.setSelfieVideoSecondsDuration(it)
        }
    }

    override fun getSelfieVideoDuration(): Int {
        return photoState.selfieVideoSecondsDuration
    }

    /**
     * The result is stored first, then a "started" event is always sent, followed by exactly one
     * "success" or "error" event.
     */
    override fun setPassiveLivenessData(passiveLiveness: PassiveLiveness) {
        photoState.passiveLiveness = passiveLiveness
        val selfieStarted = EventScreen(
            step = "passive-liveness",
            stepPhase = "started",
            clientTimestamp = dateFormat.format(Date(System.currentTimeMillis()))
        )
        eventsRepository.sendLivenessEvents(selfieStarted)

        // Both flags must be exactly true; a null isAlive or success counts as failure and takes
        // the error branch.
        if (passiveLiveness.isAlive == true && passiveLiveness.success == true) {
            val selfieStarted = EventScreen(
                step = "passive-liveness",
                stepPhase = "success",
                clientTimestamp = dateFormat.format(Date(System.currentTimeMillis()))
            )
            eventsRepository.sendLivenessEvents(selfieStarted)
        } else {
            // The error event carries the feedback list, empty when null, and both flags as
            // strings, so a null flag is sent as "null".
            val selfieStarted = EventScreen(
                step = "passive-liveness",
                stepPhase = "error",
                clientTimestamp = dateFormat.format(Date(System.currentTimeMillis())),
                passiveLivenessAdditional = PassiveLivenessAdditional(
                    livenessFeedback = passiveLiveness.livenessFeedback ?: emptyList(),
                    success = passiveLiveness.success.toString(),
                    isAlive = passiveLiveness.isAlive.toString()
                )
            )
            eventsRepository.sendLivenessEvents(selfieStarted)
        }
    }

    override fun getPassiveLivenessData(): PassiveLiveness? {
        return photoState.passiveLiveness
    }

    override fun setUseSelfieAutoCapture(useAutoCapture: Boolean) {
        photoState.useAutoCapture = useAutoCapture
    }

    override fun getUseSelfieAutoCapture(): Boolean {
        return photoState.useAutoCapture
    }

    override fun onUpdateSelfieMediaPic(mediaPic: File?) {
        photoState.selfieMediaPic = mediaPic
    }

    override fun getSelfieMediaPic(): File? {
        return photoState.selfieMediaPic
    }

    override fun configSelfieParams(config: SelfieConfig) {
        photoState.isShowGuideline = config.isShowGuidelines
    }

    /**
     * The part is named "selfie" with file name "blob" and is declared image/jpeg regardless of
     * the file's real content.
     */
    override suspend fun checkSelfie(file: File): Response<SelfieData> {
        val fieldName = "SELFIE".lowercase()
        val requestFile = file.asRequestBody("image/jpeg".toMediaType())
        val body = MultipartBody.Part.createFormData(fieldName, "blob", requestFile)
        return networkComponent.appService().checkSelfie(body)
    }
}
