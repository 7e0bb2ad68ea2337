/*
 * Builds network service clients for the rest of the SDK: a single lazily created RetrofitFactory,
 * built from the storage component and bot detection repository, supplies both the AppService and
 * the JwtService.
 */
package com.sdk.getidlib.app.di.network

import com.sdk.getidlib.app.di.storage.StorageComponent
import com.sdk.getidlib.model.data.network.RetrofitFactory
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService

/**
 * Provides communication clients between application service like:
 * [AppService]
 */
class NetworkModule(
    private val storage: StorageComponent,
    private val botDetectionRepository: BotDetectionRepository
) : NetworkComponent {

    /**
     * Created on first access by either getter and then reused, so both services come from one
     * factory.
     */
    private val retrofitFactory: RetrofitFactory by lazy { RetrofitFactory(storage, botDetectionRepository) }

    override fun appService(): AppService = retrofitFactory.appService()

    override fun appJwtService(): JwtService = retrofitFactory.appJwtService()

}
