package app.update.client

import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.update.api.VersionApi
import be.evvaria.distribution.android.data.api.request.NewVersionRequest
import be.evvaria.distribution.android.ui.model.NewVersionUI
import kotlin.coroutines.cancellation.CancellationException

/**
 * Asks the version service whether a newer release of the app exists. kind and flag tell which
 * client the distribution setup built; the version check is the only one it builds.
 */
class VersionClient(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    internal lateinit var api: VersionApi

    /** The newest release for appId when the service knows one; an error when it cannot answer. */
    suspend fun checkForNewVersion(appId: String, currentVersion: Int): ResultState<NewVersionUI> {
        val response = try {
            api.checkLatestVersion(NewVersionRequest(appId, currentVersion))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ErrorState(CacheState.fetchFailed)
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) return ErrorState(CacheState.fetchFailed)
        val release = body.map(body) ?: return ErrorState(CacheState.fetchFailed)
        return SuccessState(release)
    }
}
