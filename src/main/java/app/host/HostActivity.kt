package app.host

/** The context a payment screen is shown in (see host.HostActivity). */
typealias HostActivity = host.HostActivity
