package be.evvaria.meridianbet.auth.data.remote.models

import app.json.JsonName

/**
 * account_id may be missing from the JSON, so it defaults to null.
 */
data class Account(@JsonName("account_id") val account_id: String? = null)
