package com.sdk.getidlib.model.data.repository.photo

import com.sdk.getidlib.model.entity.selfie.SelfieData
import retrofit2.Response
import java.io.File

/** The selfie step: its state, and the check of a taken selfie. */
interface PhotoRepository : PhotoStore {
    suspend fun checkSelfie(file: File): Response<SelfieData>
}
