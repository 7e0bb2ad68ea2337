package com.sdk.getidlib.app.di.network

import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService

/** The SDK's server clients. */
interface NetworkComponent {
    fun appService(): AppService
    fun appJwtService(): JwtService
}
