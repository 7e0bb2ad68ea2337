/*
 * Declares two Retrofit POST calls for payments, and each takes its Authorization value and full
 * URL from the caller. postWelbeViaChargeToken sends an untyped map as the body, while
 * confirmMonriPayment sends a typed MonriConfirmRequest.
 */
package api2

import be.evvaria.meridianbet.core.api.dto.request.MonriConfirmRequest
import be.evvaria.meridianbet.core.api.dto.response.payment.MonriConfirmResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.WelbeViaChargeTokenResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentRetrofitApi {

    /**
     * The registered converter serializes the map entries as given; nothing here checks the keys
     * or value types.
     */
    @POST
    suspend fun postWelbeViaChargeToken(
            @Header("Authorization") token: String,
        @Url url: String,
        @Body request: HashMap<String, Any>
    ): Response<WelbeViaChargeTokenResponse>

    @POST
    suspend fun confirmMonriPayment(
            @Header("Authorization") authorization: String,
        @Url url: String,
        @Body request: MonriConfirmRequest
    ): Response<MonriConfirmResponse>
}
