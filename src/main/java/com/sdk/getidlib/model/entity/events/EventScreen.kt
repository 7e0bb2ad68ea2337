package com.sdk.getidlib.model.entity.events

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.sdk.getidlib.model.entity.liveness.LivenessResponse
import com.sdk.getidlib.model.entity.liveness.PassiveLivenessAdditional
import kotlinx.parcelize.Parcelize

/**
 * @property step         Step on which the event was recorded.
 * @property stepPhase    Phase of the step.
 * @property clientTimestamp    Time the event was created on the device.
 * @property livenessServerMessage    Liveness result returned by the server.
 * @property passiveLivenessAdditional Additional passive liveness data, sent as "additional".
 */
@Parcelize data class EventScreen(
    @SerializedName("step")             var step: String? = null,
    @SerializedName("stepPhase")        var stepPhase: String? = null,
    @SerializedName("clientTimestamp")  var clientTimestamp: String? = null,
    @SerializedName("livenessServerMessage")  var livenessServerMessage: LivenessResponse.LivenessDataResponse? = null,
    @SerializedName("additional")    var passiveLivenessAdditional: PassiveLivenessAdditional? = null,
) : Parcelable
