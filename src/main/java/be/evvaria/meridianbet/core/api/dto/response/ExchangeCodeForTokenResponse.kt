/*
 * Carries the three tokens from a code exchange and copies them into a token model.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.ExchangeCodeForTokenModel
import mapper.Mapper

class ExchangeCodeForTokenResponse : Mapper<ExchangeCodeForTokenResponse, ExchangeCodeForTokenModel> {
 var access_token: String? = null
  private set
 var id_token: String? = null
  private set
 var refresh_token: String? = null
  private set

 /**
  * Builds the model from this instance's own fields, not from value; a null token stays null.
  */
 override fun map(value: ExchangeCodeForTokenResponse): ExchangeCodeForTokenModel {
  return ExchangeCodeForTokenModel(
    idToken = id_token,
    accessToken = access_token,
    refreshToken = refresh_token
  )
 }

}
