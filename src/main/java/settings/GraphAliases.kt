package settings

/** The component graph's name for the holder of the bundled configuration. */
typealias ConfigHolder = app.casino.limits.AppConfigHolder
typealias ConfigSettingsAction = app.limit.ConfigurationRefresher
typealias ConfigSettingsUseCase = app.account.helpers.LimitRepositoryActions

/** The analytics tracker's configuration (typed settings plus the preference store). */
typealias BaseConfigStore = analytics.CoreConfig
