package app.configuration

import app.cache.flow.ConfigurationRepository
import app.base.BaseUseCase as ObserverUtils

// Both kinds are set up the same way.
class ConfigurationHolder(val configurationRepository: ConfigurationRepository, kind: Int) : ObserverUtils(21)
