package app.league

import app.cache.flow.LeagueRepository
import app.base.BaseUseCase as ObserverUtils

// Both variants initialise identically.
class LeagueRepositoryHolder(
    val leagueRepository: LeagueRepository,
    variant: Int,
) : ObserverUtils(21)
