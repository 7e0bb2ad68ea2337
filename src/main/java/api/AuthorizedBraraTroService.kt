/*
 * Wraps three authorized API calls for BraraTro entries so each returns a ResultState instead of
 * throwing: reading the list, adding ids to the ticket and removing one. Each method first calls
 * MeridianApiService. It then hands the raw result and the shared Retrofit to
 * PayloadWrapper.buildResponseResult. An exception in either step becomes an ErrorState holding
 * ExceptionError2.
 */
package api

import app.outcome.ResultState

import api2.MeridianApiService
import app.errors2.ExceptionError2
import be.evvaria.meridianbet.core.api.dto.request.AddBraraTroToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.RemoveBraraTroFromTicketRequest
import retrofit2.Retrofit

class AuthorizedBraraTroService(
    private val meridianAuthorizedApi: MeridianApiService,
    private val retrofit: Retrofit
) {
    suspend fun getBraraTroList(): ResultState<Any?> {
        // If the call throws, ErrorState is returned from inside the catch, so PayloadWrapper only
        // ever runs on a result that actually came back.
        val apiResult = try {
            meridianAuthorizedApi.getBraraTroHome()
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
        return try {
            app.payload.PayloadWrapper(apiResult, retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * The ids, including null entries, go into AddBraraTroToTicketRequest as given; nothing here
     * filters them or checks for an empty list.
     */
    suspend fun addBraraTroToTicket(id: List<Long?>): ResultState<Any?> {
        val apiResult = try {
            // Each id is turned into text with toString, so a null entry is sent as the string
            // "null"; for example, [5, null] becomes ["5", "null"].
            meridianAuthorizedApi.addBraraTro(
                AddBraraTroToTicketRequest(id.map { it.toString() })
            )
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
        return try {
            app.payload.PayloadWrapper(apiResult, retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * Unlike the add call, this takes a single Int id and puts it into the request unchanged, with
     * no conversion to text.
     */
    suspend fun removeBraraTroFromTicket(id: Int): ResultState<Any?> {
        val apiResult = try {
            meridianAuthorizedApi.removeBraraTroFromTicket(
                RemoveBraraTroFromTicketRequest(id)
            )
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
        return try {
            app.payload.PayloadWrapper(apiResult, retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }
}
