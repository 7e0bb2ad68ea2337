/*
 * Turns a JSON selfie response into an UploadedSelfie. decode parses the text into SelfieData with
 * Gson, and validate then keeps the result only when its required fields are usable.
 */
package com.sdk.getidlib.internal

import com.google.gson.Gson
import com.sdk.getidlib.model.entity.selfie.SelfieData

class SelfieResponseParser {

    /**
     * Returns null unless fileId is non-null and non-empty and the raw conclusion resolved to a
     * Conclusion through getConclusion.
     */
    private fun validate(selfie: SelfieData): UploadedSelfie? {
        val conclusionRaw = selfie.conclusion
		val conclusion: UploadedSelfie.Conclusion? = conclusionRaw?.let { UploadedSelfie.Conclusion.getConclusion(it) }
		var response: UploadedSelfie? = null
		if (!selfie.fileId.isNullOrEmpty() && conclusion != null) {
			response = UploadedSelfie(
				fileId = selfie.fileId!!,
				conclusion = conclusion
			)
		}
		return response
    }

    fun decode(jsonData: String): UploadedSelfie? {
        // Malformed JSON raises Gson's JsonSyntaxException here instead of returning null.
        val parsed = Gson().fromJson(jsonData, SelfieData::class.java)!!
		val selfie = this.validate(parsed)
        return selfie
    }

}
