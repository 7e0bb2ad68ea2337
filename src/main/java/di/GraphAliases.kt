package di

import app.di.AppModule
import app.di.DatabaseModule
import app.di.RetrofitFactory2
import be.evvaria.meridianbet.core.room.MeridianDatabase
import retrofit2.Retrofit

// The component graph's names for the app's modules and their bindings.

typealias ModuleProviders = AppModule
typealias NetworkModule = RetrofitFactory2

fun AppModule.provideNetworkConfig(networkModule: RetrofitFactory2) = providePreferencesStore(networkModule)

fun AppModule.provideConfigDao(databaseModule: DatabaseModule, database: MeridianDatabase) = provideSportDao(databaseModule, database)

fun AppModule.provideCacheDao(databaseModule: DatabaseModule, database: MeridianDatabase) = provideEventDao(databaseModule, database)

fun AppModule.provideMeridianApi(networkModule: RetrofitFactory2, retrofit: Retrofit) = provideApiService(networkModule, retrofit)
