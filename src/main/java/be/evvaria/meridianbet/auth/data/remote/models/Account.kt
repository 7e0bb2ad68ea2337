/*
 * Gson model with an optional account id, null when the field is absent.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName

data class Account(@SerializedName("account_id") val account_id: String? = null)
