package cardactions

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

/**
 * A tap on an Expanse jackpot card: hands the card's template to [onClick], or 0 (no template)
 * when the card is the selected one, so a second tap turns it back. [kind] is the id of the
 * compiled lambda.
 */
@Suppress("UNCHECKED_CAST")
class CardClickAction(
    private val selectedTemplateId: Int,
    private val onClick: Function1<*, *>,
    private val kind: Int,
    private val ui: ExpanseJackpotUI,
) : () -> Unit {
    override fun invoke() {
        (onClick as (Int) -> Unit).invoke(if (ui.templateId == selectedTemplateId) 0 else ui.templateId)
    }
}
