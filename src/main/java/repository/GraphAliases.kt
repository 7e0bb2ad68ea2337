package repository

// The component graph's names for the app's repositories (app.cache.flow), and the graph-only
// repositories of parts no screen reads (bonus, lobby, live casino, results, filters...), which
// only hold the sources the graph hands them.

typealias StartupRepository = app.cache.flow.BankAccountRepository
typealias AuthStateRepository = app.cache.flow.ApplicationRepository
typealias FavoritesRepository = app.cache.flow.AnalyticsRepository
typealias DeviceRepository = app.cache.flow.AuthRepository
typealias CasinoRepository = app.cache.flow.CasinoRepository
typealias TicketRepository = app.cache.flow.TicketRepository
typealias EventRepository = app.cache.flow.EventRepository
typealias RegistrationRepository = app.cache.flow.RegistrationConfigurationRepository
typealias PromotionRepository = app.cache.flow.PromoRepository
typealias LeagueRepository = app.cache.flow.LeagueRepository
typealias FavoriteRepository = app.cache.flow.LeagueRepository
typealias NotificationRepository = app.cache.flow.NotificationRepository
typealias PaymentRepository = app.cache.flow.PaymentMethodRepository
typealias PaymentMethodRepository = app.cache.flow.PaymentMethodRepository
typealias HomeRepository = app.cache.flow.HomeCasinoRepository
typealias BetBuilderRepository = app.cache.flow.GameRepository
typealias BannerRepository = app.repository.CasinoBannerRepository
typealias CryptographyManager = app.cache.flow.CryptographyManager

class PreferencesRepository(val preferenceStore: Any)
class LiveCasinoRepository(val localDataSource: Any, val remoteDataSource: Any)
class BonusRepository(val localDataSource: Any, val remoteDataSource: Any)
class BonusHistoryRepository(val localDataSource: Any, val remoteDataSource: Any)
class FileServerRepository(val remoteDataSource: Any)
class SearchHistoryRepository(val localDataSource: Any)
class FilterRepository(val localDataSource: Any)
class LimitsRepository(val localDataSource: Any, val remoteDataSource: Any)
class ResultsRepository(val localDataSource: Any)
class LocationRepository(val remoteDataSource: Any)
class NetworkStateRepository
class StatisticsRepository(val remoteDataSource: Any)
class VirtualGamesRepository(val localDataSource: Any, val remoteDataSource: Any)
class LobbyRepository(val localDataSource: Any, val remoteDataSource: Any)
class JackpotRepository
class LimitRepository
class CheckInRepository
