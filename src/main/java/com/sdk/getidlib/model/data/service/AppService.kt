/*
 * Retrofit interface for the SDK's backend endpoints, all under sdk/v2 and relative to the base
 * URL of the Retrofit instance that builds it. Its calls fall into three groups: GET lookups for
 * locales, translations, application data checks and flow configuration; JSON POSTs for
 * verification and flow events; and multipart POSTs for documents, selfies and generic files.
 * Every call is a suspend function returning Response, so an HTTP error status comes back as an
 * unsuccessful Response rather than an exception.
 */
package com.sdk.getidlib.model.data.service

import com.sdk.getidlib.model.entity.base.BaseResponse
import com.sdk.getidlib.model.entity.base.DataResponse
import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.data_checks.DataCheckResponse
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.ea.EnvelopedAppRequest
import com.sdk.getidlib.model.entity.ea.VerifyDataResponse
import com.sdk.getidlib.model.entity.events.FlowEventRequest
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.model.entity.localization.LocalesResponse
import com.sdk.getidlib.model.entity.localization.LocalizationResponse
import com.sdk.getidlib.model.entity.selfie.SelfieData
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AppService {

    /**
     * Unless the caller passes false, the request carries right-to-left=true.
     */
    @GET("sdk/v2/locales")
    suspend fun getLocales(@Query("right-to-left") isRTL: Boolean = true): Response<LocalesResponse>

    /**
     * All three query values are required and non-null, so each request sends locale, dictionary
     * and prefix.
     */
    @GET("sdk/v2/translations")
    suspend fun getTranslations(
        @Query("locale") locale: String,
        @Query("dictionary") dictionary: String,
        @Query("prefix") prefix: String
    ): Response<LocalizationResponse>

    @GET("sdk/v2/application")
    suspend fun getDataChecks(): Response<DataCheckResponse>

    @GET("sdk/v2/configuration")
    suspend fun getConfiguration(@Query("name") flowName: String): Response<ConfigurationResponse>

    @POST("sdk/v2/verify")
    suspend fun sendEA(@Body rawEAData: EnvelopedAppRequest): Response<VerifyDataResponse>

    /**
     * The body is parsed as a DataResponse wrapping a BaseResponse, so only the base response
     * fields and the data wrapper are read.
     */
    @POST("sdk/v2/event")
    suspend fun sendIntermediateStatus(@Body rawEventData: FlowEventRequest): Response<DataResponse<BaseResponse>>

    /**
     * Sent in front-then-back order; a null part (a side not captured) is left out.
     */
    @Multipart
    @POST("sdk/v2/document")
    suspend fun sendDocumentPhoto(
        @Part front: MultipartBody.Part?,
        @Part back: MultipartBody.Part?
    ): Response<DocumentData>

    /**
     * The selfie part is non-null, so a selfie file must be ready before this call.
     */
    @Multipart
    @POST("sdk/v2/selfie")
    suspend fun checkSelfie(@Part selfie: MultipartBody.Part): Response<SelfieData>

    /**
     * The part is nullable; the signature upload passes null when it has no image, and Retrofit
     * then leaves the part out.
     */
    @Multipart
    @POST("sdk/v2/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part?): Response<UploadResponse>
}
