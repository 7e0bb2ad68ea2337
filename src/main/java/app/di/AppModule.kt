/*
 * Supplies the app's shared objects through plain factory functions. The network chain builds an
 * OkHttpClient with an auth header interceptor and an authenticator, hands it to RetrofitFactory2
 * with a base URL and Gson, and generates MeridianApiService from the resulting Retrofit. The
 * storage chain builds the Room database from the Application and reads the two DAOs from it. The
 * object keeps no state, so every call creates fresh instances and sharing them is left to the
 * caller.
 */
package app.di

import android.app.Application
import androidx.room.Room
import app.services.BiometricPromptFactory
import app.room.event.AccountDao
import app.room.event.LimitConfigurationDao
import be.evvaria.meridianbet.core.room.MeridianDatabase
import com.bumptech.glide.f_2
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import oracle.ContextHolder
import api2.AuthHeaderInterceptor
import api2.MeridianApiService
import api2.TokenRefreshAuthenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object AppModule {

    fun provideApplication(contextHolder : ContextHolder) : Application {
        return f_2.r(contextHolder.context)
    }

    fun providePreferencesStore(retrofitFactory: RetrofitFactory2): BiometricPromptFactory {
        return BiometricPromptFactory()
    }

    fun provideApiService(
        retrofitFactory: RetrofitFactory2,
        retrofit: Retrofit
    ): MeridianApiService {
        // Retrofit generates the interface implementation here, so its endpoints use whatever
        // client, base URL and converter the given Retrofit was built with.
        return retrofit.create(MeridianApiService::class.java)
    }

    fun provideDatabase(
        databaseModule: DatabaseModule,
        application: Application
    ): MeridianDatabase {
        // Each call builds a new database object on the file meridian.db; because of
        // fallbackToDestructiveMigration, a schema version change with no migration path drops and
        // recreates the tables, erasing stored data.
        return Room.databaseBuilder(
            application,
            MeridianDatabase::class.java,
            "meridian.db")
            .fallbackToDestructiveMigration()
            .build()
    }

        fun provideSportDao(
            databaseModule: DatabaseModule,
            meridianDatabase: MeridianDatabase
        ): LimitConfigurationDao {
            // Returns the limit configuration DAO of the given database rather than opening
            // anything new.
            return meridianDatabase.limitConfigurationDao()
        }

    fun provideEventDao(
        databaseModule: DatabaseModule,
        meridianDatabase: MeridianDatabase
    ): AccountDao {
        return meridianDatabase.accountDao()
    }

    internal fun provideOkHttpClient(
        retrofitFactory: RetrofitFactory2,
        stethoInterceptor: StethoInterceptor,
        meridianAuthenticator: okhttp3.Authenticator,
        meridianAuthorizedApiInterceptor: AuthHeaderInterceptor
    ): OkHttpClient {
        // The interceptor runs on every request, while OkHttp calls the authenticator only after a
        // 401 response so it can return a request to retry; connect, read and write each give up
        // after 15 seconds.
        return  OkHttpClient.Builder()
            .addInterceptor(meridianAuthorizedApiInterceptor)
            .authenticator(meridianAuthenticator)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    fun provideRetrofit(
        retrofitFactory: RetrofitFactory2,
        okHttpClient: OkHttpClient,
        baseUrl : String,
        gson : Gson
    ): Retrofit {
        // Delegates to RetrofitFactory2, so converter and client wiring stay in one place.
        return retrofitFactory.createRetrofit(okHttpClient,baseUrl,gson)
    }

    // The bindings under the names the component graph's providers call them by.
    fun application(contextHolder: ContextHolder): Application = provideApplication(contextHolder)

    fun provideNetworkConfig(retrofitFactory: RetrofitFactory2) = providePreferencesStore(retrofitFactory)

    fun provideConfigDao(databaseModule: DatabaseModule, meridianDatabase: MeridianDatabase) =
        provideSportDao(databaseModule, meridianDatabase)

    fun provideCacheDao(databaseModule: DatabaseModule, meridianDatabase: MeridianDatabase) =
        provideEventDao(databaseModule, meridianDatabase)

    fun provideMeridianApi(retrofitFactory: RetrofitFactory2, retrofit: Retrofit) = provideApiService(retrofitFactory, retrofit)
}
