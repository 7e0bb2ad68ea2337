/*
 * Picks one HTML payment instruction out of a list of per-language entries.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.HTMLResponseUI
import mapper.Mapper

class HTMLInstructionResponse : ArrayList<HTMLReponse>() , Mapper<HTMLInstructionResponse, HTMLResponseUI> {
    /**
     * An empty list gives HTMLResponseUI.default(). Otherwise the first entry whose language
     * equals the selected language is used, or else the first entry; for example, [en, de] with de
     * selected maps de.
     */
    override fun map(value: HTMLInstructionResponse): HTMLResponseUI {
        if (value.isEmpty())
            return HTMLResponseUI.default()
        return value.find { it.language == LanguageUtil.selectedLanguage() }?.mapElementsToUI() ?: value[0].mapElementsToUI()
    }
}
