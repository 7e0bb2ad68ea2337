package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.YettelUrlModel

/**
 * The receiver becomes the data as is, with no checks or trimming.
 */
fun String.convertToYettelUrl(): YettelUrlModel = YettelUrlModel(data = this)
