package app.cache.flow

import api.StreamingRemoteDataSource
import api2.MiscRetrofitApi
import retrofit2.Retrofit

/**
 * The live streams; they are only fetched (the caches of streamed events live in the callers).
 * The stream API is the stream host's Retrofit API.
 */
class StreamingRepository(streamApi: MiscRetrofitApi, retrofit: Retrofit) {

    val remote = StreamingRemoteDataSource(streamApi, retrofit)

    // The streaming cache and the arena use cases reach the same source under these names.
    val api: StreamingRemoteDataSource get() = remote
    val client: StreamingRemoteDataSource get() = remote
}
