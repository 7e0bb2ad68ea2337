package dao

import app.room.event.CasinoDaoHolder
import app.room.event.CasinoDaos
import app.room.event.CasinoGameDao
import app.room.event.CasinoProgressDao
import app.room.event.CasinoPromotionDao
import app.room.event.CasinoProvidersDao
import app.room.event.ContentDao
import app.room.event.ConverterAdapterHolder
import app.room.event.DaoHolder
import app.room.event.DaoProvider
import app.room.event.InsertAdapterHolder
import app.room.event.LeagueStatementDao
import app.room.event.PromoDaoHolder
import app.room.event.RegionDaoGroup
import app.room.event.RegionDaoHolder

// The component graph's names for the Room DAOs of MeridianDatabase (app.room.event), and the
// graph-only DAOs of parts the database has no tables for (bonus, lobby, live casino, results,
// filters, search history, limits, virtual games): the graph builds them, no screen queries them.

typealias UserDao = ConverterAdapterHolder
typealias BalanceDao = CasinoDaos
typealias PaymentDao = PromoDaoHolder
typealias RegionDao = RegionDaoHolder
typealias MarketDao = DaoProvider
typealias SelectionDao = InsertAdapterHolder
typealias EventDao = app.room.event.EventDao
typealias FavoriteEventDao = app.room.event.EventDao
typealias FavoriteLeagueDao = LeagueStatementDao
typealias CasinoBannerDao = ContentDao
typealias CasinoCategoryDao = DaoProvider
typealias CasinoProviderDao = CasinoDaoHolder
typealias CasinoFavoriteDao = RegionDaoHolder
typealias CasinoRecentDao = CasinoProvidersDao
typealias CasinoJackpotDao = CasinoProgressDao
typealias CasinoTournamentDao = CasinoPromotionDao
typealias PromotionDao = RegionDaoGroup
typealias PromotionCategoryDao = DaoHolder

class BonusDao
class BonusHistoryDao
class FilterDao
class LimitDao
class LimitHistoryDao
class LiveDealerDao
class LiveTableDao
class LobbyBannerDao
class LobbyItemDao
class LobbySectionDao
class ResultDao
class ResultSportDao
class SearchHistoryDao
class VirtualGameDao
class TransactionDao
