package com.sdk.getidlib.model.entity.events

import app.json.JsonName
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
    @JsonName("step")             var step: String? = null,
    @JsonName("stepPhase")        var stepPhase: String? = null,
    @JsonName("clientTimestamp")  var clientTimestamp: String? = null,
    @JsonName("livenessServerMessage")  var livenessServerMessage: LivenessResponse.LivenessDataResponse? = null,
    @JsonName("additional")    var passiveLivenessAdditional: PassiveLivenessAdditional? = null,
) : Parcelable
