/*
 * A closed set of singleton outcomes saying which fast-registration flow applies, if any; a `when`
 * over it can be exhaustive without an else branch.
 */
package be.evvaria.meridianbet.core.modelui

sealed class FastRegisterCheckUI {
    object BlinkingFastRegisterUI : FastRegisterCheckUI()
    object YettelFastRegisterUI : FastRegisterCheckUI()
    object NoFastRegisterUI : FastRegisterCheckUI()
    object CytetoMtsFastRegisterUI : FastRegisterCheckUI()
    object CytetoTelecomFastRegisterUI : FastRegisterCheckUI()
    object CheckInRegisterUI : FastRegisterCheckUI()
}
