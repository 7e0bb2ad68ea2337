/*
 * KPI response whose map returns its argument unchanged; payload defaults to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.kpi

import mapper.Mapper

class AccountKpiResponse : Mapper<AccountKpiResponse, AccountKpiResponse> {
    var payload: AccountKpiPayload = AccountKpiPayload()

    override fun map(value: AccountKpiResponse): AccountKpiResponse {
        return value
    }
}
