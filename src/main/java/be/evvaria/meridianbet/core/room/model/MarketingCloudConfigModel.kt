/*
 * Holds five nullable marketing cloud settings as an immutable value whose equality compares all
 * five fields.
 */
package be.evvaria.meridianbet.core.room.model

data class MarketingCloudConfigModel(val mcAppId: String?,
                                     val mcAccessToken: String?,
                                     val mcSenderId: String?,
                                     val mcServerUrl: String?,
                                     val mcMID: String?)
