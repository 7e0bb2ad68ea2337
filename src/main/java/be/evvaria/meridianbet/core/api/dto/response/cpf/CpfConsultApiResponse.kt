/*
 * Holds the fields of a CPF lookup reply, all nullable and unset until filled; its map returns the
 * given instance unchanged, so the class is both its own source and target type.
 */
package be.evvaria.meridianbet.core.api.dto.response.cpf

import mapper.Mapper

class CpfConsultApiResponse : Mapper<CpfConsultApiResponse, CpfConsultApiResponse> {

    var birthday: String? = null
    var gender: String? = null
    var name: String? = null
    var pep: Boolean? = null
    var is_dead: Boolean? = null

    override fun map(value: CpfConsultApiResponse): CpfConsultApiResponse {
        return value
    }

    override fun toString(): String {
        return "CpfConsultApiResponse(birthday=$birthday, gender=$gender, name=$name, pep=$pep, is_dead=$is_dead)"
    }
}
