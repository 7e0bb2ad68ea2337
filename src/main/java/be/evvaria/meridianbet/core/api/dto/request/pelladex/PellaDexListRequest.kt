package be.evvaria.meridianbet.core.api.dto.request.pelladex

import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGameSelectionPayload

/** The bet builder selections sent for pricing, as a JSON array. */
class PellaDexListRequest : ArrayList<PellaDexGameSelectionPayload>()
