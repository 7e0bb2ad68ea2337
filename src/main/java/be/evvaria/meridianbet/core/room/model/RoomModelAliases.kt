package be.evvaria.meridianbet.core.room.model

/** A row of "navigation_item", under the name the navigation repositories use. */
typealias NavigationItem = NavigationItemModel

/** The row of "limit_configuration", under the name the configuration repository uses. */
typealias LimitConfig = LimitConfigurationModel

/** A row of "casino_providers", under the name the casino mappers use. */
typealias CasinoProviderModel = CasinoProvidersModel
