package api

// The component graph's names for the app's Retrofit APIs and their client parts.

typealias MeridianApi = api2.MeridianApiService
internal typealias MeridianAuthenticator = api2.TokenRefreshAuthenticator
typealias SessionInterceptor = api2.AuthHeaderInterceptor
typealias CasinoApi = api2.CasinoRetrofitApi
typealias CytetoApi = api2.AccountRetrofitApi
typealias StreamApi = api2.MiscRetrofitApi
typealias PaymentProviderApi = api2.PaymentRetrofitApi
typealias MapsApi = api2.GeoLocationRetrofitApi

/** The file server's API: the graph builds it, no screen calls it. */
interface FileServerApi
