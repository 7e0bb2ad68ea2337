package api2

import be.evvaria.meridianbet.core.api.dto.request.DeleteLorvaNorCardRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCoinspaidProviderRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV1Request
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.api.dto.response.CancelPaymentResponse
import be.evvaria.meridianbet.core.api.dto.response.GetCoinspaidProviderDetailsResponse
import be.evvaria.meridianbet.core.api.dto.response.HTMLInstructionResponse
import be.evvaria.meridianbet.core.api.dto.response.PaymentDepositResponse
import be.evvaria.meridianbet.core.api.dto.response.PaymentMethodsResponse
import be.evvaria.meridianbet.core.api.dto.response.PaymentWithdrawResponse
import be.evvaria.meridianbet.core.api.dto.response.PutDepositResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.CheckPaymentResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.LorvaNorCardsResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.MonriCardsResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.SavedNumbersResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.WelbeViaCardsResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Url
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The payment service, resolved against the payment host's base URL (paths carry no leading
 * slash). Every call returns Response<T>, so an error status arrives as a value whose error body
 * the caller converts.
 */
interface PaymentApi {

    @GET("v1/payment-methods")
    suspend fun getPaymentMethods(): Response<PaymentMethodsResponse>

    /**
     * category is DEPOSIT or WITHDRAW; the body's currency and country narrow the list.
     */
    @POST("v1/payment-methods/{category}")
    suspend fun postToUrl(
        @Path("category") category: String,
        @Body body: HashMap<String, String>
    ): Response<PaymentMethodsResponse>

    @GET("v1/payment/{paymentId}")
    suspend fun checkPayment(@Path("paymentId") paymentId: String): Response<CheckPaymentResponse>

    @GET("v1/payment-instructions")
    suspend fun getHtmlInstructions(
        @Query("paymentProviderId") paymentProviderId: String,
        @Query("currency") currency: String,
        @Query("country") country: String
    ): Response<HTMLInstructionResponse>

    @POST("v2/deposit")
    suspend fun depositV2(@Body body: PaymentDepositWithdrawV2Request): Response<PaymentDepositResponse>

    @POST("v2/withdraw")
    suspend fun withdrawV2(@Body body: PaymentDepositWithdrawV2Request?): Response<PaymentWithdrawResponse>

    @POST("v1/withdraw")
    suspend fun withdrawV1(@Body body: PaymentDepositWithdrawV1Request?): Response<PaymentWithdrawResponse>

    @POST("v2/withdraw/bank-transfer")
    suspend fun withdrawBankTransfer(@Body body: PaymentDepositWithdrawV2Request?): Response<PaymentWithdrawResponse>

    @PUT("v1/withdraw/{paymentId}/location/{locationId}")
    suspend fun updateWithdraw(
        @Path("paymentId") paymentId: String,
        @Path("locationId") locationId: Int
    ): Response<PutDepositResponse>

    /** The same choice of a withdrawal location, read as the payment's answer (its paymentState). */
    @PUT("v1/withdraw/{paymentId}/location/{locationId}")
    suspend fun withdrawAtLocation(
        @Path("paymentId") paymentId: String,
        @Path("locationId") locationId: Int
    ): Response<PaymentWithdrawResponse>

    @DELETE("v1/withdraw/{paymentId}/location/{locationId}")
    suspend fun cancelPaymentAtLocation(
        @Path("paymentId") paymentId: String,
        @Path("locationId") locationId: String
    ): Response<CancelPaymentResponse>

    /**
     * Cancels every pending withdrawal, releasing the reserved funds.
     */
    @PUT("v1/withdraw/cancel-all")
    suspend fun cancelPayment(): Response<CancelPaymentResponse>

    @GET("v1/saved-numbers/{paymentProviderId}")
    suspend fun getSavedNumbers(@Path("paymentProviderId") paymentProviderId: String, @Query("type") type: String): Response<SavedNumbersResponse>

    /** Retrofit takes no @Path after a @Query, so the provider comes first: callers name the arguments. */
    @DELETE("v1/saved-numbers/{paymentProviderId}")
    suspend fun deleteSavedNumber(
        @Path("paymentProviderId") paymentProviderId: String,
        @Query("phoneNumber") phoneNumber: String,
        @Query("type") type: String
    ): Response<SavedNumbersResponse>

    @GET("v1/welbevia/cards")
    suspend fun getWelbeViaCards(@Query("paymentAccountId") paymentAccountId: String): Response<WelbeViaCardsResponse>

    @GET("v1/lorvanor/cards")
    suspend fun getLorvaNorCards(): Response<LorvaNorCardsResponse>

    @HTTP(method = "DELETE", path = "v1/lorvanor/cards/{panToken}", hasBody = true)
    suspend fun deregisterLorvaNorCard(
        @Path("panToken") panToken: String,
        @Body body: DeleteLorvaNorCardRequest
    ): Response<LorvaNorCardsResponse>

    @POST("v1/monri/cards")
    suspend fun getMonriCards(@Body body: GetMonriCardsRequest): Response<MonriCardsResponse>

    @HTTP(method = "DELETE", path = "v1/monri/cards/{panToken}", hasBody = true)
    suspend fun expireMonriCard(
        @Path("panToken") panToken: String,
        @Body body: DeleteLorvaNorCardRequest
    ): Response<MonriCardsResponse>

    @POST("v1/coinspaid/address")
    suspend fun getCoinspaidProvider(@Body body: GetCoinspaidProviderRequest): Response<GetCoinspaidProviderDetailsResponse>

    /** The player's saved Viva cards at the payment method's savedCardBaseUrl (an absolute address). */
    @GET
    suspend fun getSavedCards(@Url url: String): Response<WelbeViaCardsResponse>

    /** Deletes one saved Viva card at savedCardBaseUrl/<card id>. */
    @DELETE
    suspend fun deleteVivaSecureSavedCard(@Url url: String): Response<Unit>
}
