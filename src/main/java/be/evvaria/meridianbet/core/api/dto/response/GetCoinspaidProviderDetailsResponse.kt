/*
 * Carries a payment provider's address and tag and copies both, possibly null, into the UI model.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.GetCoinspaidProviderDetailsUI
import mapper.Mapper

class GetCoinspaidProviderDetailsResponse: Mapper<GetCoinspaidProviderDetailsResponse, GetCoinspaidProviderDetailsUI> {

 var address: String? = null
  private set

 var tag: String? = null
  private set

 /**
  * Address and tag are passed by position, so their order must match the UI constructor.
  */
 override fun map(value: GetCoinspaidProviderDetailsResponse): GetCoinspaidProviderDetailsUI {
  return GetCoinspaidProviderDetailsUI(value.address, value.tag)
 }
}
