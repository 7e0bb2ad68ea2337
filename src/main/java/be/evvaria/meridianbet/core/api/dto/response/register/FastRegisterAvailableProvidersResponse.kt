/*
 * Turns the provider names listed in the payload into fast-registration UI options. A missing list
 * falls back to a single "no fast register" entry.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import mapper.Mapper

class FastRegisterAvailableProvidersResponse :
    Mapper<FastRegisterAvailableProvidersResponse, List<FastRegisterCheckUI>> {

    var payload: FastRegisterAvailableProvidersPayload? = null
        private set

    override fun map(value: FastRegisterAvailableProvidersResponse): List<FastRegisterCheckUI> {
        val providers = payload?.availableProviders

        // This fallback applies only when the list is null. An empty list returns an empty result.
        if (providers == null) return listOf(FastRegisterCheckUI.NoFastRegisterUI)

        val providersUI: MutableList<FastRegisterCheckUI> = mutableListOf()

        // Entries keep the server's order. Names other than BLINKING, CYTETO and CHECKIN are
        // skipped without error.
        providers.forEach {
            when (it) {
                "BLINKING" -> providersUI.add(FastRegisterCheckUI.BlinkingFastRegisterUI)
                "CYTETO" -> {
                    // The "rs" build flavor maps CYTETO to the Mts variant, and every other
                    // flavor maps it to Telecom.
                    if (BuildConfigUtil.FLAVOR == "rs") {
                        providersUI.add(FastRegisterCheckUI.CytetoMtsFastRegisterUI)
                    } else {
                        providersUI.add(FastRegisterCheckUI.CytetoTelecomFastRegisterUI)
                    }
                }
                "CHECKIN" -> providersUI.add(FastRegisterCheckUI.CheckInRegisterUI)
            }
        }

        // This can be empty if the payload lists no recognised provider names.
        return providersUI
    }
}
