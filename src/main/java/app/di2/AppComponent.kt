package app.di2

import api2.ApiService
import app.cache.flow.AuthRepository
import app.di.DatabaseModule
import app.di.RetrofitFactory2
import application.AppInjector
import app.game.list.GameListContract
import app.image.UrlBuilder
import component.ProviderContract
import coroutine.CoroutineLauncher
import entrypoint.DataContract
import entrypoint.ServiceContract
import inject.ProviderRef
import inject.ProviderRefs.of
import network.HttpClient
import retrofit2.Retrofit
import oracle.ContextHolder

/**
 * Root object graph. It holds the four constructor dependencies and one ProviderRef per binding
 * id. It also implements the entry-point contracts, so callers can reach bindings through this one
 * instance.
 */
class AppComponent(
    val appDependencies: RetrofitFactory2,
    val contextProvider: HttpClient,
    val sessionManager: ContextHolder,
    val dependencyBinder: DatabaseModule
) : AppInjector, AccountApi, ProviderContract, DataContract, ServiceContract, GameListContract {

    /**
     * Alias of this, kept as a property so code holding only the component can pass it on.
     */
    val self: AppComponent = this

    /**
     * Kotlin assigns these fields in declaration order while this is still being constructed. A
     * factory must not call get() on another field during construction, because any field declared
     * further down is still null at that point. Each integer id appears exactly once across the
     * whole list, so two fields never share an id.
     */
    val provider0: ProviderRef<*> = UrlBuilder.provider(this, 0)
    val provider3: ProviderRef<*> = UrlBuilder.provider(this, 3)
    val limitConfigurationDaoProvider: ProviderRef<*> = UrlBuilder.provider(this, 2)
    val accountDaoProvider: ProviderRef<*> = UrlBuilder.provider(this, 4)
    val provider8: ProviderRef<*> = UrlBuilder.provider(this, 8)
    val provider10: ProviderRef<*> = UrlBuilder.provider(this, 10)
    val provider11: ProviderRef<*> = UrlBuilder.provider(this, 11)
    val provider13: ProviderRef<*> = UrlBuilder.provider(this, 13)
    val provider14: ProviderRef<*> = UrlBuilder.provider(this, 14)
    val provider12: ProviderRef<*> = UrlBuilder.provider(this, 12)
    val provider16: ProviderRef<*> = UrlBuilder.provider(this, 16)
    val provider17: ProviderRef<*> = UrlBuilder.provider(this, 17)
    val provider15: ProviderRef<*> = UrlBuilder.provider(this, 15)
    val provider19: ProviderRef<*> = UrlBuilder.provider(this, 19)
    val provider18: ProviderRef<*> = UrlBuilder.provider(this, 18)
    val provider21: ProviderRef<*> = UrlBuilder.provider(this, 21)
    val provider20: ProviderRef<*> = UrlBuilder.provider(this, 20)
    val provider23: ProviderRef<*> = UrlBuilder.provider(this, 23)
    val provider24: ProviderRef<*> = UrlBuilder.provider(this, 24)
    val provider25: ProviderRef<*> = UrlBuilder.provider(this, 25)
    val provider26: ProviderRef<*> = UrlBuilder.provider(this, 26)
    val provider27: ProviderRef<*> = UrlBuilder.provider(this, 27)
    val provider28: ProviderRef<*> = UrlBuilder.provider(this, 28)
    val provider22: ProviderRef<*> = UrlBuilder.provider(this, 22)
    val provider30: ProviderRef<*> = UrlBuilder.provider(this, 30)
    /**
     * From here some bindings are built through of(ProviderFactory2(this, id)) instead of
     * UrlBuilder.provider. The id is passed unchanged either way. Named fields such as
     * analyticsRepositoryProvider keep their id, so renaming a field must not change its number.
     */
    val provider31: ProviderRef<*> = of(ProviderFactory2(this, 31))
    val analyticsRepositoryProvider: ProviderRef<*> = of(ProviderFactory2(this, 29))
    val generalPreferencesProvider: ProviderRef<*> = of(ProviderFactory2(this, 32))
    val biometricPreferencesProvider: ProviderRef<*> = of(ProviderFactory2(this, 33))
    val provider9: ProviderRef<*> = of(ProviderFactory2(this, 9))
    val provider34: ProviderRef<*> = of(ProviderFactory2(this, 34))
    val provider7: ProviderRef<*> = of(ProviderFactory2(this, 7))
    val provider35: ProviderRef<*> = of(ProviderFactory2(this, 35))
    val provider36: ProviderRef<*> = of(ProviderFactory2(this, 36))
    val retrofitProvider: ProviderRef<*> = of(ProviderFactory2(this, 6))
    val apiServiceProvider: ProviderRef<*> = of(ProviderFactory2(this, 5))
    val provider1: ProviderRef<*> = of(ProviderFactory2(this, 1))
    val provider39: ProviderRef<*> = of(ProviderFactory2(this, 39))
    val provider38: ProviderRef<*> = of(ProviderFactory2(this, 38))
    val provider40: ProviderRef<*> = of(ProviderFactory2(this, 40))
    val provider37: ProviderRef<*> = of(ProviderFactory2(this, 37))
    val provider41: ProviderRef<*> = of(ProviderFactory2(this, 41))
    val provider43: ProviderRef<*> = of(ProviderFactory2(this, 43))
    val authRepositoryProvider: ProviderRef<*> = of(ProviderFactory2(this, 42))
    val provider49: ProviderRef<*> = of(ProviderFactory2(this, 49))
    val provider48: ProviderRef<*> = of(ProviderFactory2(this, 48))
    val provider50: ProviderRef<*> = of(ProviderFactory2(this, 50))
    val provider47: ProviderRef<*> = of(ProviderFactory2(this, 47))
    val provider46: ProviderRef<*> = of(ProviderFactory2(this, 46))
    val provider45: ProviderRef<*> = of(ProviderFactory2(this, 45))
    val provider52: ProviderRef<*> = UrlBuilder.provider(this, 52)
    val provider51: ProviderRef<*> = UrlBuilder.provider(this, 51)
    val provider44: ProviderRef<*> = UrlBuilder.provider(this, 44)
    val provider54: ProviderRef<*> = UrlBuilder.provider(this, 54)
    val provider56: ProviderRef<*> = UrlBuilder.provider(this, 56)
    val provider57: ProviderRef<*> = UrlBuilder.provider(this, 57)
    val provider58: ProviderRef<*> = UrlBuilder.provider(this, 58)
    val provider59: ProviderRef<*> = UrlBuilder.provider(this, 59)
    val provider60: ProviderRef<*> = UrlBuilder.provider(this, 60)
    val provider61: ProviderRef<*> = UrlBuilder.provider(this, 61)
    val provider62: ProviderRef<*> = UrlBuilder.provider(this, 62)
    val provider55: ProviderRef<*> = UrlBuilder.provider(this, 55)
    val provider53: ProviderRef<*> = UrlBuilder.provider(this, 53)
    val provider66: ProviderRef<*> = UrlBuilder.provider(this, 66)
    val provider65: ProviderRef<*> = UrlBuilder.provider(this, 65)
    val provider64: ProviderRef<*> = UrlBuilder.provider(this, 64)
    val provider69: ProviderRef<*> = UrlBuilder.provider(this, 69)
    val provider70: ProviderRef<*> = UrlBuilder.provider(this, 70)
    val provider68: ProviderRef<*> = UrlBuilder.provider(this, 68)
    val provider67: ProviderRef<*> = UrlBuilder.provider(this, 67)
    val provider63: ProviderRef<*> = UrlBuilder.provider(this, 63)
    val provider71: ProviderRef<*> = UrlBuilder.provider(this, 71)
    val provider72: ProviderRef<*> = UrlBuilder.provider(this, 72)
    val provider74: ProviderRef<*> = UrlBuilder.provider(this, 74)
    val provider73: ProviderRef<*> = UrlBuilder.provider(this, 73)
    val provider77: ProviderRef<*> = of(ProviderFactory2(this, 77))
    val provider78: ProviderRef<*> = of(ProviderFactory2(this, 78))
    val provider76: ProviderRef<*> = of(ProviderFactory2(this, 76))
    val provider75: ProviderRef<*> = of(ProviderFactory2(this, 75))
    val provider82: ProviderRef<*> = of(ProviderFactory2(this, 82))
    val provider83: ProviderRef<*> = of(ProviderFactory2(this, 83))
    val provider81: ProviderRef<*> = of(ProviderFactory2(this, 81))
    val provider80: ProviderRef<*> = of(ProviderFactory2(this, 80))
    val provider79: ProviderRef<*> = of(ProviderFactory2(this, 79))
    val provider86: ProviderRef<*> = of(ProviderFactory2(this, 86))
    val provider85: ProviderRef<*> = of(ProviderFactory2(this, 85))
    val provider87: ProviderRef<*> = of(ProviderFactory2(this, 87))
    val provider84: ProviderRef<*> = of(ProviderFactory2(this, 84))
    val provider91: ProviderRef<*> = of(ProviderFactory2(this, 91))
    val provider92: ProviderRef<*> = of(ProviderFactory2(this, 92))
    val provider90: ProviderRef<*> = of(ProviderFactory2(this, 90))
    val provider89: ProviderRef<*> = of(ProviderFactory2(this, 89))
    val provider88: ProviderRef<*> = of(ProviderFactory2(this, 88))
    val provider95: ProviderRef<*> = of(ProviderFactory2(this, 95))
    val provider94: ProviderRef<*> = of(ProviderFactory2(this, 94))
    val provider93: ProviderRef<*> = of(ProviderFactory2(this, 93))
    val provider98: ProviderRef<*> = of(ProviderFactory2(this, 98))
    val provider97: ProviderRef<*> = of(ProviderFactory2(this, 97))
    val provider96: ProviderRef<*> = of(ProviderFactory2(this, 96))
    val provider101: ProviderRef<*> = of(ProviderFactory2(this, 101))
    val provider100: ProviderRef<*> = UrlBuilder.provider(this, 100)
    val provider102: ProviderRef<*> = UrlBuilder.provider(this, 102)
    val provider99: ProviderRef<*> = UrlBuilder.provider(this, 99)
    val provider104: ProviderRef<*> = UrlBuilder.provider(this, 104)
    val provider103: ProviderRef<*> = UrlBuilder.provider(this, 103)
    val provider106: ProviderRef<*> = UrlBuilder.provider(this, 106)
    val provider105: ProviderRef<*> = UrlBuilder.provider(this, 105)
    val provider109: ProviderRef<*> = UrlBuilder.provider(this, 109)
    val provider110: ProviderRef<*> = UrlBuilder.provider(this, 110)
    val provider108: ProviderRef<*> = UrlBuilder.provider(this, 108)
    val provider111: ProviderRef<*> = UrlBuilder.provider(this, 111)
    val provider107: ProviderRef<*> = UrlBuilder.provider(this, 107)
    val provider114: ProviderRef<*> = UrlBuilder.provider(this, 114)
    val provider115: ProviderRef<*> = UrlBuilder.provider(this, 115)
    val provider113: ProviderRef<*> = UrlBuilder.provider(this, 113)
    val provider112: ProviderRef<*> = UrlBuilder.provider(this, 112)
    val provider118: ProviderRef<*> = UrlBuilder.provider(this, 118)
    val provider119: ProviderRef<*> = UrlBuilder.provider(this, 119)
    val provider117: ProviderRef<*> = UrlBuilder.provider(this, 117)
    val provider116: ProviderRef<*> = UrlBuilder.provider(this, 116)
    val provider121: ProviderRef<*> = UrlBuilder.provider(this, 121)
    val provider120: ProviderRef<*> = UrlBuilder.provider(this, 120)
    val provider123: ProviderRef<*> = UrlBuilder.provider(this, 123)
    val provider122: ProviderRef<*> = UrlBuilder.provider(this, 122)
    val provider128: ProviderRef<*> = UrlBuilder.provider(this, 128)
    val provider127: ProviderRef<*> = of(ProviderFactory2(this, 127))
    val provider126: ProviderRef<*> = of(ProviderFactory2(this, 126))
    val provider125: ProviderRef<*> = of(ProviderFactory2(this, 125))
    val provider124: ProviderRef<*> = of(ProviderFactory2(this, 124))
    val provider132: ProviderRef<*> = of(ProviderFactory2(this, 132))
    val provider133: ProviderRef<*> = of(ProviderFactory2(this, 133))
    val provider131: ProviderRef<*> = of(ProviderFactory2(this, 131))
    val provider130: ProviderRef<*> = of(ProviderFactory2(this, 130))
    val provider129: ProviderRef<*> = of(ProviderFactory2(this, 129))
    val provider134: ProviderRef<*> = of(ProviderFactory2(this, 134))
    val provider135: ProviderRef<*> = of(ProviderFactory2(this, 135))
    val provider136: ProviderRef<*> = of(ProviderFactory2(this, 136))
    val provider137: ProviderRef<*> = of(ProviderFactory2(this, 137))
    val provider138: ProviderRef<*> = of(ProviderFactory2(this, 138))
    val provider141: ProviderRef<*> = of(ProviderFactory2(this, 141))
    val provider140: ProviderRef<*> = of(ProviderFactory2(this, 140))
    val provider142: ProviderRef<*> = of(ProviderFactory2(this, 142))
    val provider139: ProviderRef<*> = of(ProviderFactory2(this, 139))
    val provider145: ProviderRef<*> = of(ProviderFactory2(this, 145))
    val provider146: ProviderRef<*> = of(ProviderFactory2(this, 146))
    val provider147: ProviderRef<*> = of(ProviderFactory2(this, 147))
    val provider144: ProviderRef<*> = of(ProviderFactory2(this, 144))
    val provider148: ProviderRef<*> = of(ProviderFactory2(this, 148))
    val provider143: ProviderRef<*> = of(ProviderFactory2(this, 143))

    /**
     * Throws NullPointerException through !! when f_2.r returns null for the held context. No
     * fallback AppInfo is produced.
     */
    fun createAppInfo(): checkin.event.AppInfo {
        val application = com.bumptech.glide.f_2.r(sessionManager.context)!!
        return checkin.event.AppInfo(application)
    }

    /**
     * get() returns an untyped value. If the binding behind analyticsRepositoryProvider yields a
     * different type, the cast throws ClassCastException here rather than at startup.
     */
    fun createSessionStore(): app.notify.OracleEventLogger {
        return app.notify.OracleEventLogger(analyticsRepositoryProvider.get() as app.cache.flow.AnalyticsRepository, 1)
    }

    /**
     * Argument order matters: general preferences go first and biometric preferences second. Both
     * are SharedPreferences, so swapping them would still compile but would mix up the two stores.
     */
    fun createPreferences(): com.google.android.gms.internal.measurement.Q1_2 {
        return com.google.android.gms.internal.measurement.Q1_2(
            generalPreferencesProvider.get() as android.content.SharedPreferences,
            biometricPreferencesProvider.get() as android.content.SharedPreferences
        )
    }

    /**
     * These accessors take the component explicitly, so generated factories can reach its fields
     * and providers without holding a reference to an inner scope.
     */
    companion object {
        fun getSessionManager(_this: AppComponent) = _this.sessionManager
        fun getLazyRepository(_this: AppComponent) = _this.provider35
        fun getProvider134(_this: AppComponent) = _this.provider134
        fun getProvider36(_this: AppComponent) = _this.provider36
        fun getProvider9(_this: AppComponent) = _this.provider9
        fun getProvider34(_this: AppComponent) = _this.provider34
        fun getProvider7(_this: AppComponent) = _this.provider7
        fun getRetrofitProvider(_this: AppComponent) = _this.retrofitProvider
        fun getProvider8(_this: AppComponent) = _this.provider8
        /**
         * Builds a new MultiTypeDispatcher on every call. Whether the two DAOs are shared between
         * calls depends on their providers, not on this method.
         */
        fun provideRepository(_this: AppComponent): app.cache.sql.MultiTypeDispatcher {
            return app.cache.sql.MultiTypeDispatcher(
                _this.limitConfigurationDaoProvider.get() as app.room.event.LimitConfigurationDao,
                _this.accountDaoProvider.get() as app.room.event.AccountDao
            )
        }
        /**
         * Each call creates a new CoroutineLauncher from the current ApiService and Retrofit
         * bindings. Both casts fail with ClassCastException if a binding's type changes.
         */
        fun provideRetrofitService(_this: AppComponent): CoroutineLauncher {
            return CoroutineLauncher(
                _this.apiServiceProvider.get() as ApiService,
                _this.retrofitProvider.get() as Retrofit,
                0
            )
        }
        /**
         * A new ResourceHolder is created per call, wrapping whatever authRepositoryProvider
         * returns at that moment.
         */
        fun provideNetworkClient(_this: AppComponent): app.wrapper.ResourceHolder {
            return app.wrapper.ResourceHolder(
                _this.authRepositoryProvider.get() as AuthRepository
            )
        }
    }
}
