package app.validation

import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse

/**
 * The last CPF and e-mail checked during registration with their outcomes, so that checking the
 * same value again reuses them instead of calling the service again (AccountInteractor 12 and 13).
 */
object ValidationCache {
    var lastCpf: String? = null
    var cpfConsult: CpfConsultApiResponse? = null
    var cpfResult: Any? = null
    var lastEmail: String? = null
    var emailResult: Any? = null
}
