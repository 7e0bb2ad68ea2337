/*
 * Exposes reads of the virtual games' feeds and one batch write on MeridianApiService, each turned
 * into a ResultState. Every method calls one API function and returns an ErrorState wrapping
 * ExceptionError2 if that call throws. Otherwise it passes the result and the shared Retrofit to
 * PayloadWrapper.buildResponseResult, whose exceptions also become ErrorState. The fetch methods
 * at the end add no logic of their own and return whatever the get method they call returns.
 */
package api

import app.outcome.ResultState

import api2.MeridianApiService
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import app.errors2.ExceptionError2
import retrofit2.Retrofit

class MeridianService2(
    private val meridianApi: MeridianApiService,
    private val retrofit: Retrofit
) {
    /**
     * Calls getActiveVirtualHorses; fetchRacingEvents returns exactly this result.
     */
    suspend fun getWallet(): ResultState<Any?> {

        val apiResult = try {
            meridianApi.getActiveVirtualHorses()
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }

        return try {
            app.payload.PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * Calls getActiveSolroLix; fetchLucky6Events returns exactly this result.
     */
    suspend fun getProfile(): ResultState<Any?> {

        val apiResult = try {
            meridianApi.getActiveSolroLix()
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }

        return try {
            app.payload.PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * Calls getActiveKeno; fetchKenoEvents returns exactly this result.
     */
    suspend fun getBalance(): ResultState<Any?> {

        val apiResult = try {
            meridianApi.getActiveKeno()
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }

        return try {
            app.payload.PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * Calls getSolroLixResults rather than the active SolroLix call used by getProfile; none of
     * the fetch methods below delegates here.
     */
    suspend fun getSessionInfo(): ResultState<Any?> {

        val apiResult = try {
            meridianApi.getSolroLixResults()
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }

        return try {
            app.payload.PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * Calls getGalveBexResults; none of the fetch methods below delegates here.
     */
    suspend fun getBetHistory(): ResultState<Any?> {

        val apiResult = try {
            meridianApi.getGalveBexResults()
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }

        return try {
            app.payload.PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * Calls getActiveVirtualDogs; fetchLotteryEvents returns exactly this result.
     */
    suspend fun getTickets(): ResultState<Any?> {

        val apiResult = try {
            meridianApi.getActiveVirtualDogs()
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }

        return try {
            app.payload.PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * Despite its name, lang holds the AddVirtualGameOnTicketRequest entries, and they are all
     * sent to addVirtualGameSelections in one call. An empty list is not checked here and goes out
     * as is.
     */
    suspend fun sendBatch(
        lang: ArrayList<AddVirtualGameOnTicketRequest>
    ): ResultState<Any?> {

        // All entries succeed or fail together at this level: a thrown exception gives one
        // ErrorState for the whole batch, with no per-entry result.
        val apiResult = try {
            meridianApi.addVirtualGameSelections(lang)
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }

        return try {
            app.payload.PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /* The virtual games' feeds under the names the virtual-games sync calls (VirtualEventSyncUseCase sources 0 to 3). */

    /** The active virtual horse races (source 0). */
    suspend fun fetchRacingEvents(): ResultState<Any?> = getWallet()

    /** The active Lucky Six draws (source 1). */
    suspend fun fetchLucky6Events(): ResultState<Any?> = getProfile()

    /** The active keno draws (source 2). */
    suspend fun fetchKenoEvents(): ResultState<Any?> = getBalance()

    /** The active virtual dog races (the other source, paired with the horses). */
    suspend fun fetchLotteryEvents(): ResultState<Any?> = getTickets()
}
