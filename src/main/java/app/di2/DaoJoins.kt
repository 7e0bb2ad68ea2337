package app.di2

import be.evvaria.meridianbet.core.room.MeridianDatabase
import dao.BonusDao
import dao.BonusHistoryDao
import dao.FilterDao
import dao.LimitDao
import dao.LimitHistoryDao
import dao.LiveDealerDao
import dao.LiveTableDao
import dao.LobbyBannerDao
import dao.LobbyItemDao
import dao.LobbySectionDao
import dao.ResultDao
import dao.ResultSportDao
import dao.SearchHistoryDao
import dao.TransactionDao
import dao.VirtualGameDao

// The DAO getters under the names the singleton providers (ProviderFactory2) call them by.

fun MeridianDatabase.userDao() = converterAdapterHolder()
fun MeridianDatabase.balanceDao() = casinoDaos()
fun MeridianDatabase.paymentDao() = promoDaoHolder()
fun MeridianDatabase.regionDao() = regionDaoHolder()
fun MeridianDatabase.marketDao() = daoProvider()
fun MeridianDatabase.selectionDao() = insertAdapterHolder()
fun MeridianDatabase.favoriteEventDao() = eventDao()
fun MeridianDatabase.favoriteLeagueDao() = leagueStatementDao()
fun MeridianDatabase.casinoBannerDao() = contentDao()
fun MeridianDatabase.casinoCategoryDao() = daoProvider()
fun MeridianDatabase.casinoProviderDao() = casinoDaoHolder()
fun MeridianDatabase.casinoFavoriteDao() = regionDaoHolder()
fun MeridianDatabase.casinoRecentDao() = casinoProvidersDao()
fun MeridianDatabase.casinoJackpotDao() = casinoProgressDao()
fun MeridianDatabase.casinoTournamentDao() = casinoPromotionDao()
fun MeridianDatabase.promotionDao() = regionDaoGroup()
fun MeridianDatabase.promotionCategoryDao() = daoHolder()

// Graph-only DAOs: the database has no tables for these parts.
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.bonusDao() = BonusDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.bonusHistoryDao() = BonusHistoryDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.filterDao() = FilterDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.limitDao() = LimitDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.limitHistoryDao() = LimitHistoryDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.liveDealerDao() = LiveDealerDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.liveTableDao() = LiveTableDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.lobbyBannerDao() = LobbyBannerDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.lobbyItemDao() = LobbyItemDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.lobbySectionDao() = LobbySectionDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.resultDao() = ResultDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.resultSportDao() = ResultSportDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.searchHistoryDao() = SearchHistoryDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.virtualGameDao() = VirtualGameDao()
@Suppress("UnusedReceiverParameter")
fun MeridianDatabase.transactionDao() = TransactionDao()
