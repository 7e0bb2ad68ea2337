package local

// The component graph's names for the app's local data sources (app.repository), and the
// graph-only ones of parts no screen reads, which only hold the DAOs the graph hands them.

typealias AccountLocalDataSource = app.repository.MyAccountRepository
typealias PaymentLocalDataSource = app.repository.PaymentRepository
typealias TicketLocalDataSource = app.repository.TicketRepository
typealias NotificationLocalDataSource = app.repository.NotificationRepository
typealias SportLocalDataSource = app.repository.SportEventWriter
typealias ConfigurationLocalDataSource = app.repository.DaoBundle
typealias AppInfoLocalSource = app.repository.AuthLocalDataSource
typealias CasinoBannerLocalDataSource = app.repository.CasinoBannerRepository
typealias CasinoLocalDataSource = app.repository.CasinoRepository
typealias RegistrationLocalDataSource = app.repository.RegistrationConfigRepository
typealias PromotionLocalDataSource = app.repository.PromoRepository
typealias LeagueLocalDataSource = app.repository.LeagueRepository

class ConfigurationMemoryCache
class LiveCasinoLocalDataSource(val liveTableDao: Any, val liveDealerDao: Any)
class BonusLocalDataSource(val bonusDao: Any, val preferenceStore: Any)
class BonusHistoryLocalDataSource(val bonusHistoryDao: Any, val bonusDao: Any)
class SearchHistoryLocalDataSource(val searchHistoryDao: Any)
class FilterLocalDataSource(val filterDao: Any)
class LimitsLocalDataSource(val limitDao: Any, val limitHistoryDao: Any)
class ResultsLocalDataSource(val resultDao: Any, val resultSportDao: Any)
class VirtualGamesLocalDataSource(val virtualGameDao: Any)
class LobbyLocalDataSource(val configurationDao: Any, val lobbySectionDao: Any, val lobbyItemDao: Any, val lobbyBannerDao: Any)
class LocalDataCleaner(val context: Any, val database: Any, val preferenceStore: Any)
