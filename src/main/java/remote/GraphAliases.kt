package remote

// The component graph's names for the app's remote data sources (api), and the graph-only ones of
// parts no screen reads, which only hold the API and Retrofit the graph hands them.

typealias DeviceInfoSource = api.AuthRepository
typealias CasinoBannerRemoteDataSource = api.CasinoRemoteDataSource
typealias NotificationRemoteDataSource = api.NotificationRepository
typealias PaymentRemoteDataSource = api.PaymentRepository

class BonusRemoteDataSource(val api: Any, val retrofit: Any)
class BonusHistoryRemoteDataSource(val api: Any, val retrofit: Any)
typealias BetBoostRemoteDataSource = api.BetBoostRemoteDataSource
class LimitsRemoteDataSource(val api: Any, val retrofit: Any)
class VirtualGamesRemoteDataSource(val api: Any, val retrofit: Any)
class LobbyRemoteDataSource(val api: Any, val retrofit: Any)
