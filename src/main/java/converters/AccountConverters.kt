package converters

import app.mapper.ModelMappers
import be.evvaria.meridianbet.core.api.dto.response.AccountBalancesPayload
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel

fun AccountBalancesPayload.mapToModel(): AccountBalancesModel = ModelMappers.toAccountBalancesModel(this)
