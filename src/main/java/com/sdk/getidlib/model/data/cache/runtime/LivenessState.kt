/*
 * Holds liveness data for one run: a server list, a signature and id for both the full-face and
 * video checks, and a token; clean() returns each to its starting value.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.getEmpty
import java.util.ArrayList

class LivenessState {
    var servers: List<String>? = ArrayList()
    var fullFaceSignature: String? = null
    var videoLivenessSignature: String? = null
    var fullFaceId: String? = null
    var videoLivenessId: String? = null
    var jwt: String = String.getEmpty()

    fun clean() {
        servers = ArrayList()
        fullFaceSignature = null
        videoLivenessSignature = null
        fullFaceId = null
        videoLivenessId = null
        jwt = String.getEmpty()
    }
}
