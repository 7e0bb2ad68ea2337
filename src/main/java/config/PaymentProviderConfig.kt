package config

import app.casino.limits.AppConfigHolder

/** Where the payment provider's API answers: the payment host of the bundled configuration. */
object PaymentProviderConfig {
    val BASE_URL: String
        get() = AppConfigHolder.requireConfig().paymentHostUrl
}
